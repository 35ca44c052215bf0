/*
 * What the rule override editor's buttons do to ProxySettingsViewModel, behind its Java
 * members: save the draft as the profile's rule edits (RuleManager.saveEdits; a running core then
 * reloads the profile, ProfileReloadCoroutine on the view model's ProxyServiceController), reset the rule order,
 * and the rule templates (RuleManager's template file, listed in RuleEditorState.templates): apply
 * one to the draft (its rule lines become custom rules), save the draft's custom rules as one,
 * remove one. The page's template actions: TemplateAction (1 apply / 0 save, then the dialog
 * closes) and ViewModelAction (6: remove).
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

object RuleEditorActions {
    private fun ProxySettingsViewModel.state() = stateFlow.value as RuleEditorState

    private fun ProxySettingsViewModel.updateEditor(transform: (RuleEditorState) -> RuleEditorState) =
        stateFlow.update { transform(it as RuleEditorState) }

    /**
     * Writes the draft to the profile's rules.override.json; busy while it runs, an error becomes the
     * message; once written, the running core reloads the profile.
     */
    @JvmStatic
    fun save(vm: ProxySettingsViewModel) {
        val draft = vm.pendingSnapshot ?: return
        val current = vm.state()
        val id = current.profileId ?: return
        if (id.isEmpty() || current.busy) return
        vm.updateEditor { it.withProfile(true, it.loading, it.profileId, it.profileName, null) }
        vm.viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val edits = RuleEdits(
                LinkedHashSet(draft.disabledKeys as Set<String>),
                ArrayList(draft.customRules as List<CustomRule>),
                ArrayList(draft.order as List<String>),
            )
            val error = try {
                withContext(Dispatchers.IO) { vm.repository.saveEdits(id, edits) }
                null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                e
            }
            if (error == null) vm.lastApplied = draft
            vm.updateEditor { it.withProfile(false, it.loading, it.profileId, it.profileName, error?.let { e -> e.message ?: e.javaClass.simpleName }) }
            vm.updateState(StateUpdate(20))
            // The running core reloads the profile with its saved rule edits once the service has settled.
            if (error == null) ProfileReloadCoroutine(vm.preferences, id).invoke(this)
        }
    }

    /** Drops the draft's saved order, so builtin rules come first and custom rules after them. */
    @JvmStatic
    fun resetOrder(vm: ProxySettingsViewModel) {
        vm.editDraft { draft -> draft as RuleDraft; RuleDraft(draft.disabledKeys, draft.customRules, emptyList<String>()) }
    }

    /** Adds the template's rule lines ("TYPE,value,target[,options]") the draft does not hold yet as custom rules. */
    @JvmStatic
    fun applyTemplate(vm: ProxySettingsViewModel, template: RuleTemplate) {
        vm.editDraft { draft ->
            draft as RuleDraft
            @Suppress("UNCHECKED_CAST")
            val rules = ArrayList(draft.customRules as List<CustomRule>)
            val present = rules.mapTo(HashSet()) { it.ruleText() }
            val added = ArrayList<CustomRule>()
            for (line in template.rules) {
                val rule = parseRule(line.toString()) ?: continue
                if (present.add(rule.ruleText())) added.add(rule)
            }
            rules.addAll(added)
            RuleDraft(draft.disabledKeys, rules, RuleEditorPage.orderWith(draft, added))
        }
    }

    /** One rule line as a new, enabled custom rule; a line of two parts ("MATCH,target") has no value. */
    private fun parseRule(line: String): CustomRule? {
        val parts = line.split(',').map { it.trim() }
        if (parts.size < 2 || parts[0].isEmpty()) return null
        val id = UUID.randomUUID().toString()
        return if (parts.size == 2) {
            CustomRule(id, parts[0], "", parts[1], "", true, "")
        } else {
            CustomRule(id, parts[0], parts[1], parts[2], parts.drop(3).joinToString(","), true, "")
        }
    }

    /** Saves the draft's custom rules as a new template called [name]. */
    @JvmStatic
    fun saveTemplate(vm: ProxySettingsViewModel, name: String) {
        val draft = vm.pendingSnapshot ?: return
        @Suppress("UNCHECKED_CAST")
        val lines = (draft.customRules as List<CustomRule>).map { it.ruleText() }
        val template = RuleTemplate(UUID.randomUUID().toString(), name, lines)
        changeTemplates(vm) { it + template }
    }

    @JvmStatic
    fun removeTemplate(vm: ProxySettingsViewModel, template: RuleTemplate) {
        changeTemplates(vm) { list -> (ConfigEditor(template.id, 13).invoke(RuleTemplateLists(items = list)) as RuleTemplateLists).items }
    }

    /** Reads the saved templates into the state (the page's load, ScopedTask 15). */
    @JvmStatic
    suspend fun loadTemplates(vm: ProxySettingsViewModel) {
        val templates = withContext(Dispatchers.IO) { runCatching { vm.repository.loadTemplates() }.getOrElse { emptyList() } }
        vm.updateEditor { it.withTemplates(templates.toImmutableList()) }
    }

    private fun changeTemplates(vm: ProxySettingsViewModel, change: (List<RuleTemplate>) -> List<RuleTemplate>) {
        vm.viewModelScope.launch {
            val error = try {
                withContext(Dispatchers.IO) {
                    val updated = change(vm.repository.loadTemplates())
                    vm.repository.saveTemplates(updated)
                    vm.updateEditor { it.withTemplates(updated.toImmutableList()) }
                }
                null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                e
            }
            if (error != null) {
                vm.updateEditor { it.withProfile(it.busy, it.loading, it.profileId, it.profileName, error.message ?: error.javaClass.simpleName) }
            }
        }
    }
}

/**
 * The page's template dialog actions (RuleOverrideScreensKt.RuleOverrideSearchPage): kind 1 applies
 * the picked RuleTemplate, kind 0 saves the draft as a template under the typed name; either way
 * the dialog's visible flag is cleared.
 */
class TemplateAction(
    @JvmField val viewModel: ProxySettingsViewModel,
    @JvmField val visible: State<*>,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> viewModel.applyTemplate(value as RuleTemplate)
            0 -> viewModel.saveTemplate(value as String)
            else -> throw IllegalArgumentException("Unknown template action $kind")
        }
        @Suppress("UNCHECKED_CAST")
        (visible as MutableState<Boolean>).value = false
    }
}

/** A view model action with one argument: kind 6 removes the given RuleTemplate (the template picker). */
class ViewModelAction(
    @JvmField val kind: Int,
    @JvmField val viewModel: ProxySettingsViewModel,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            6 -> viewModel.removeTemplate(value as RuleTemplate)
            else -> throw IllegalArgumentException("Unknown view model action $kind")
        }
    }
}

/** Kind 14: the rule toolbar's save button: saves the draft (ProxySettingsViewModel.save), then runs [after]. */
class ViewModelActionLambda(
    @JvmField val kind: Int,
    @JvmField val viewModel: ProxySettingsViewModel,
    @JvmField val after: Function0<*>,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            14 -> {
                viewModel.save()
                after.invoke()
            }
            else -> throw IllegalArgumentException("Unknown view model action $kind")
        }
    }
}

