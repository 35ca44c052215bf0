/*
 * Removes what a root core session left behind: its runtime directory under files/mihomo/runtime
 * (files the core wrote as root, so the removal goes through the root shell when a plain delete
 * fails).
 */
package unnamed

import android.content.Context
import java.io.File

object SessionCleaner {
    @JvmStatic
    fun sessionDir(context: Context, sessionId: String): File =
        File(File(AppPaths.baseDir(context), "runtime"), sessionId)

    @JvmStatic
    fun clear(context: Context, sessionId: String) {
        val dir = sessionDir(context, sessionId)
        if (dir.exists() && !dir.deleteRecursively()) {
            RootShell.removeRootPath(dir.absolutePath)
        }
    }
}
