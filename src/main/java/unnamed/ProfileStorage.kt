/*
 * Where ProfileWriter puts the files it generates for the core start: the mihomo directory
 * (files/mihomo), written atomically (a reader such as a starting core never sees half a file).
 */
package unnamed

import android.content.Context
import java.io.File

class ProfileStorage(context: Context) {
    private val dir = AppPaths.baseDir(context)

    fun getConfigDir(): File = dir

    fun writeAtomic(fileName: String, text: String) {
        AppPaths.writeConfig(File(dir, fileName), text)
    }
}
