/*
 * The downloaded content of the saved profiles: files/mihomo/imported/<id>/ (config.yaml and the
 * core bridge's chain/rule context files beside it). ProfileManager.deleteProfile calls delete(id)
 * after removing the record, so nothing of a deleted profile stays on disk.
 */
package unnamed

import android.content.Context
import java.io.File

class RemoteSync(context: Context) {
    private val importedDir = File(AppPaths.baseDir(context), "imported")

    /** Deletes the profile's directory; true when nothing of it is left. */
    fun delete(id: String): Boolean {
        if (id.isBlank() || id.contains('/') || id == "..") return false
        return File(importedDir, id).deleteRecursively()
    }
}
