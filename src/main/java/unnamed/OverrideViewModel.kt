/*
 * The override pages' view model (the override list, the editor, ProxyStatusScreens). uiState
 * follows OverrideStore's list and the busy flag. Every operation runs through
 * runWithErrorMessage(messageId, action): busy is set, OverrideCoroutine kind 2 runs the action and
 * shows the success text or the error text for the failure (messageId names the operation), then
 * clears busy. updateAll() downloads every remote override again. (Other callers name it
 * Messenger, OverrideSettingsContent its notifier; send is runWithErrorMessage.)
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OverrideViewModel(
    @JvmField val repository: OverrideRepository,
    private val store: OverrideStore,
) : ViewModel() {
    @JvmField
    val uiState = MutableStateFlow(OverrideUiState(store.getAll()))

    init {
        viewModelScope.launch {
            store.entries.collect { list -> uiState.update { it.copy(overrides = list) } }
        }
    }

    /**
     * Runs [action] (the operation's suspend block, as OverrideCoroutine kind 2 invokes it) with
     * the busy flag set; failures are reported by the message of [messageId]'s operation.
     */
    fun runWithErrorMessage(messageId: Int, action: Any): Job {
        uiState.update { it.copy(busy = true) }
        val body: suspend CoroutineScope.() -> Unit = OverrideCoroutine(action, messageId, this, 2)
        return viewModelScope.launch(block = body)
    }

    fun send(messageId: Int, action: Any): Job = runWithErrorMessage(messageId, action)

    /** Downloads every remote override again, one after the other. */
    fun updateAll(): Job {
        uiState.update { it.copy(busy = true) }
        return viewModelScope.launch {
            try {
                for (entry in store.getAll()) {
                    if (entry.canUpdate()) {
                        try {
                            repository.enableOverride(entry.id)
                        } catch (e: kotlinx.coroutines.CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            AppLogger.write(LogLevel.Warning, TAG, "Update of override ${entry.name} failed", e)
                        }
                    }
                }
            } finally {
                uiState.update { it.copy(busy = false) }
            }
        }
    }

    private companion object {
        const val TAG = "OverrideViewModel"
    }
}
