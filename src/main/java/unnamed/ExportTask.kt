/*
 * The backup export step FlowTask runs on the IO dispatcher (kind 3 into a picked document, kind 5
 * into a file): writes BackupManager's archive as a zip into the given stream. The stream stays
 * open (only the zip is finished), since the caller's use block closes it.
 */
package unnamed

import java.io.OutputStream
import java.util.zip.ZipOutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ExportTask(
    private val manager: BackupManager,
    private val output: OutputStream,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val buffered = output.buffered()
        val zip = ZipOutputStream(buffered)
        manager.writeArchive(zip)
        // finish writes the central directory without closing the caller's stream.
        zip.finish()
        buffered.flush()
    }
}
