/*
 * The rule override editor's load of one profile, launched by BridgeTaskContinuation 11 (the
 * load effect of RuleOverrideScreensKt.RuleOverrideSearchPage) into ProxySettingsViewModel's
 * activeSelection (kind 15): asks RuleManager for the profile's rule context and saved edits, seeds
 * the view model's draft and last applied edits with them and rebuilds the state, as InitialLoad
 * does for the active profile, then reads the saved rule templates. A failed load leaves an empty
 * context and shows the error as the state's message.
 */
package unnamed

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ScopedTask(
    @JvmField val viewModel: ProxySettingsViewModel,
    @JvmField val profileId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            15 -> load()
            else -> throw IllegalArgumentException("Unknown task $kind")
        }
    }

    private suspend fun load() {
        val vm = viewModel
        val id = profileId
        vm.nodeSource = RuleSource()
        val name = runCatching { vm.repository.getSubscription(id).name }.getOrNull()
        var message: String? = null
        val source = try {
            vm.repository.loadContext(id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            message = e.message ?: e.javaClass.simpleName
            RuleSource()
        }
        val edits = try {
            vm.repository.loadEdits(id)
        } catch (e: CancellationException) {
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
        RuleEditorActions.loadTemplates(vm)
    }
}
