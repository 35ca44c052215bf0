/*
 * The file manager's view model (settings.file_manager, ContentHolder 3 from ServiceInstaller;
 * MainActivity.profileRepository): browses and edits the files under the core's directory
 * (files/mihomo). Only what its callers use so far; the page content (ContentHolder) is not
 * written yet. One instance app-wide (Koin).
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import java.io.File

class Operation(context: Context) : ViewModel() {
    /** The directory the file manager opens: files/mihomo. */
    @JvmField
    val rootDir: File = File(context.filesDir, "mihomo")
}
