/*
 * The overrides list's delete action (ErrorNotifyTask's other kind), the block that
 * OverrideViewModel.runWithErrorMessage runs under the save-failed text: removes override [id]
 * (its list entry and its content file) from the store, queued like every other store write
 * (OverrideRepository.runOnQueue). The completion argument is the decompiled lambda's unused
 * continuation slot (callers pass null).
 */
package unnamed

import kotlin.coroutines.Continuation

class EntrySaveAction(
    @JvmField val messenger: OverrideViewModel,
    @JvmField val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val repository = messenger.repository
        repository.runOnQueue { repository.store.remove(id) }
        return Unit
    }
}
