/*
 * The file manager's view model (settings.file_manager, ContentHolder 3 from ServiceInstaller;
 * MainActivity.profileRepository): browses and edits the files under the core's directory
 * (files/mihomo): the folder shown (dir) and the file open in the editor (editing), which a tap
 * on an entry (ItemRow) sets through open. One instance app-wide (Koin).
 * A bulk run (DispatchingProducer 9, SuspendBlock2 18) applies the chosen OperationTarget to every
 * item of state, one at a time, publishing its progress in state; job is the running one (cancel:
 * RulesPresentCheck 14), and finish() ends the operation (drops the target).
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class Operation(context: Context) : ViewModel() {
    /** The directory the file manager opens: files/mihomo. */
    @JvmField
    val rootDir: File = File(context.filesDir, "mihomo")

    /** The folder the file manager shows. */
    @JvmField
    val dir = MutableStateFlow(rootDir)

    /** The file open in the file manager's editor, null while browsing. */
    @JvmField
    val editing = MutableStateFlow<File?>(null)

    /** Opens a listed entry: a folder is shown, a file opens in the editor. */
    fun open(item: Item) {
        if (item.file.isDirectory) dir.value = item.file else editing.value = item.file
    }

    /** The items of the bulk operation, its progress while it runs and its last error. */
    @JvmField
    val state = MutableStateFlow(OperationState())

    /** The running bulk run, null when none runs. */
    @JvmField
    var job: Job? = null

    /** What the bulk run does to each item; null when no operation is chosen (the run does nothing). */
    @JvmField
    var target: OperationTarget? = null

    /** Ends the operation: the target is dropped (after a finished or cancelled run). */
    fun finish() {
        target = null
    }
}

/** The action a bulk run applies to each item of an Operation's state. */
fun interface OperationTarget {
    suspend fun apply(item: Any?)
}
