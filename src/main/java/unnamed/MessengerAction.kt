/*
 * The overrides list's update action (ErrorNotifyTask kind 0), the block that
 * OverrideViewModel.runWithErrorMessage runs: mode 6 downloads remote override [id] again through
 * the repository (what updateAll does for each remote entry). Only mode 6 has a caller. The
 * completion argument is the decompiled lambda's unused continuation slot (callers pass null).
 */
package unnamed

import kotlin.coroutines.Continuation

class MessengerAction(
    @JvmField val messenger: OverrideViewModel,
    @JvmField val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val mode: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        messenger.repository.enableOverride(id)
        return Unit
    }
}
