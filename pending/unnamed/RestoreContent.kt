/*
 * RestoreContent: ServiceInstaller's content for DataManagementRoute (kind 3), the data page: local
 * backup export/import and WebDAV upload/download (BackupTransferHost runs the transfers; sink
 * recreates the activity after a restore).
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

class RestoreContent(
    @JvmField val backupTransferHost: BackupTransferHost,
    @JvmField val preferenceStore: PreferenceStore,
    @JvmField val taskScope: CoroutineScope,
    /** Recreates the activity (AppContent: activity.recreate()), after settings were restored. */
    @JvmField val sink: Function0<Any?>,
    @JvmField val provider: NavigationState,
    @JvmField val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {

    private val content: @Composable () -> Unit = { Page() }

    override fun invoke(key: Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    private fun Page() {
        // LEFT: the data page has no page composable in the tree (only its local-backup switch row,
        // ComposeContentLambda2 12, and the transfer tasks in BackupTransferTask): nothing is drawn.
    }
}
