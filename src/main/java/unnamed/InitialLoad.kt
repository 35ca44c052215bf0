/*
 * The rule override editor's loader, launched by ProxySettingsViewModel in its scope (kind 2):
 * follows the active profile; for each profile it marks the state loading, asks RuleManager for the
 * profile's rule context (builtin rules, groups, policy names, rule providers) and the saved edits,
 * seeds the view model's draft and last applied edits with them, and rebuilds the state. A failed
 * load leaves an empty context and shows the error as the state's message.
 */
package unnamed

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class InitialLoad(
    @JvmField val viewModel: ProxySettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> followActiveProfile()
            else -> throw IllegalArgumentException("Unknown load $kind")
        }
    }

    private suspend fun followActiveProfile() {
        val vm = viewModel
        vm.settingsStore.activeProfileId.collect { id ->
            vm.activeSelection?.cancel(null)
            vm.selectedProfile = id
            vm.pendingSnapshot = null
            vm.lastApplied = null
            vm.nodeSource = RuleSource()
            if (id == null) {
                vm.stateFlow.value = RuleEditorState(null, null, 2047).withProfile(false, false, null, null, null)
                return@collect
            }
            val name = runCatching { vm.repository.getSubscription(id).name }.getOrNull()
            vm.stateFlow.value = ConfigEditor(id, 17).invoke(RuleEditorState(null, null, 2047)) as RuleEditorState
            var message: String? = null
            val source = try {
                vm.repository.loadContext(id)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Throwable) {
                message = e.message ?: e.javaClass.simpleName
                RuleSource()
            }
            val edits = try {
                vm.repository.loadEdits(id)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Throwable) {
                if (message == null) message = e.message ?: e.javaClass.simpleName
                RuleEdits(emptySet(), emptyList(), emptyList())
            }
            val draft = RuleDraft(LinkedHashSet(edits.disabledBuiltins), ArrayList(edits.customRules), ArrayList(edits.order))
            vm.nodeSource = source
            vm.pendingSnapshot = draft
            vm.lastApplied = draft
            val current = vm.stateFlow.value as RuleEditorState
            vm.stateFlow.value = RuleEditorState(
                false, message, false, id, name, current.primaryEntries, current.secondaryEntries,
                current.groupOptions, source.ruleProviders.toImmutableList(), current.resetAvailable, current.canSave,
            )
            vm.updateState(StateUpdate(20))
        }
    }
}
