/*
 * The changes a backup restore makes to the live stores, each run by BackupManager through
 * ProfileApi.executeCommand (under the profile mutex, so no import or update interleaves):
 * - restore: the staged subscription configs (<staging>/subscriptions/<id>.yaml) are moved to
 *   files/mihomo/imported/<id>/config.yaml, the saved profile list becomes the restored one, the
 *   saved proxy selections become the restored ones, and the active profile falls back to the
 *   first restored profile when the active id is not among them;
 * - refresh: the staged core settings file (override.user.json) is swapped in, and the store that
 *   caches it (SettingsStore) reads it again, so the pages and the next start use it.
 * The stores come from the Koin container.
 */
package unnamed

import java.io.File
import org.koin.core.context.GlobalContext

object BackupMutation {

    @JvmStatic
    fun restore(
        records: List<*>,
        source: File,
        selection: Map<String, Map<String, String>>,
    ): suspend () -> Unit = {
        val results = records.filterIsInstance<Subscription>()
        val koin = GlobalContext.get()
        val store = koin.get<ProfileStore>()
        for (profile in results) {
            val staged = File(source, "subscriptions/${profile.id}.yaml")
            if (!staged.isFile) continue
            val target = File(store.pathOf(profile.id))
            target.parentFile?.mkdirs()
            if (!staged.renameTo(target)) {
                staged.copyTo(target, overwrite = true)
            }
        }
        store.replaceProfiles(results)
        koin.get<SyncTracker>().replaceAll(selection)
        val active = store.activeProfileId()
        if (active == null || results.none { it.id == active }) {
            store.setActiveProfileId(results.firstOrNull()?.id.orEmpty())
        }
    }

    @JvmStatic
    fun refresh(manager: BackupManager): suspend () -> Unit = {
        manager.swapSettings()
        GlobalContext.get().get<SettingsStore>().reload()
    }
}
