/*
 * The rule editor page (RouteRules, ProxySettingsContent kind 1) and its form: the fields of
 * one custom rule (type, value, target, options, note; the hints show mihomo's syntax), the targets
 * offered for the target field, and Save / Delete / Cancel. Save is enabled once type and target
 * are set, the value too unless the type is MATCH (which takes none), and nothing is busy.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.calnolio.android.R
import java.util.UUID
import kotlinx.coroutines.flow.StateFlow

@Composable
fun RuleEditorForm(
    rule: CustomRule?,
    targets: List<String>,
    busy: Boolean,
    onSave: (CustomRule) -> Unit,
    onDelete: (() -> Unit)?,
    onCancel: () -> Unit,
) {
    val colors = LocalColors.current.current
    var type by rememberSaveable(rule?.id) { mutableStateOf(rule?.type ?: "DOMAIN-SUFFIX") }
    var value by rememberSaveable(rule?.id) { mutableStateOf(rule?.value.orEmpty()) }
    var target by rememberSaveable(rule?.id) { mutableStateOf(rule?.target.orEmpty()) }
    var options by rememberSaveable(rule?.id) { mutableStateOf(rule?.options.orEmpty()) }
    var note by rememberSaveable(rule?.id) { mutableStateOf(rule?.note.orEmpty()) }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp).testTag("RuleEditor"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        val field = Modifier.fillMaxWidth()
        OutlinedTextField(type, { type = it }, field.testTag("RuleEditor.Type"), singleLine = true,
            label = { Text(ComposeSupport.stringResource(R.string.rule_override_type, currentComposer)) })
        OutlinedTextField(value, { value = it }, field.testTag("RuleEditor.Value"), singleLine = true, placeholder = { Text("example.com") })
        OutlinedTextField(target, { target = it }, field.testTag("RuleEditor.Target"), singleLine = true, placeholder = { Text("DIRECT") })
        // The targets the profile offers (DIRECT, REJECT, REJECT-DROP, then its groups); a tap fills the field.
        for (option in targets) {
            Text(
                option,
                Modifier.fillMaxWidth().padding(start = 8.dp).testTag("RuleEditor.Target.$option")
                    .clickable { target = option }.padding(vertical = 6.dp),
                color = Color((if (option == target) colors.primary() else colors.textSecondary()).toULong()),
            )
        }
        OutlinedTextField(options, { options = it }, field.testTag("RuleEditor.Options"), singleLine = true, placeholder = { Text("no-resolve") })
        OutlinedTextField(note, { note = it }, field.testTag("RuleEditor.Note"), singleLine = true)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            if (onDelete != null) {
                TextButton(onClick = onDelete, enabled = !busy, modifier = Modifier.testTag("RuleEditor.Delete")) {
                    Text(ComposeSupport.stringResource(R.string.rule_override_delete, currentComposer))
                }
            }
            TextButton(onClick = onCancel, modifier = Modifier.testTag("RuleEditor.Cancel")) {
                Text(ComposeSupport.stringResource(R.string.common_cancel, currentComposer))
            }
            TextButton(
                onClick = {
                    onSave(CustomRule(rule?.id ?: UUID.randomUUID().toString(), type.trim(), value.trim(), target.trim(),
                        options.trim(), rule?.enabled ?: true, note.trim()))
                },
                enabled = !busy && type.isNotBlank() && target.isNotBlank() && (value.isNotBlank() || type.trim().equals("MATCH", true)),
                modifier = Modifier.testTag("RuleEditor.Save"),
            ) {
                Text(ComposeSupport.stringResource(R.string.common_save, currentComposer))
            }
        }
    }
}

/**
 * The rule editor page (RouteRules, ProxySettingsContent kind 1): one custom rule of the loaded
 * profile's draft (ProxySettingsViewModel.editingRuleId; null: a new rule) as fields: type, value,
 * target (the state's targets offered below the field), options and note. Save puts the rule into
 * the draft (replacing the one with its id, else added, and named in the order after the rules it
 * names), delete removes it (and its place in the order: ConfigEditor 15), both then close the
 * page; nothing is written until the search page's save.
 */
object RuleEditorPage {
    @Composable
    fun Content(vm: ProxySettingsViewModel, onClose: () -> Unit) {
        val state = (vm.stateFlow as StateFlow<*>).collectAsState().value as RuleEditorState
        @Suppress("UNCHECKED_CAST")
        val existing = (vm.pendingSnapshot?.customRules as List<CustomRule>?)?.firstOrNull { it.id == vm.editingRuleId }
        RuleEditorForm(existing, state.groupOptions.map { it.toString() }, state.busy, onSave = { rule ->
            upsertRule(vm, rule)
            onClose()
        }, onDelete = existing?.let { rule -> { removeRule(vm, rule.id); onClose() } }, onCancel = onClose)
    }

    @JvmStatic
    fun upsertRule(vm: ProxySettingsViewModel, rule: CustomRule) {
        vm.editDraft { draft ->
            draft as RuleDraft
            @Suppress("UNCHECKED_CAST")
            val rules = ArrayList(draft.customRules as List<CustomRule>)
            val index = rules.indexOfFirst { it.id == rule.id }
            if (index >= 0) {
                rules[index] = rule
                RuleDraft(draft.disabledKeys, rules, draft.order)
            } else {
                rules.add(rule)
                RuleDraft(draft.disabledKeys, rules, orderWith(draft, listOf(rule)))
            }
        }
    }

    /**
     * The draft's order with the [added] custom rules named after the rules it names. The page
     * lists the named rules first, so added rules come before the profile's own, where the core
     * puts them (they take priority); an empty order first names the draft's custom rules.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun orderWith(draft: RuleDraft, added: List<CustomRule>): List<String> {
        if (added.isEmpty()) return draft.order as List<String>
        val order = (draft.order as List<String>).ifEmpty { (draft.customRules as List<CustomRule>).map { "custom:${it.id}" } }
        return order + added.map { "custom:${it.id}" }
    }

    @JvmStatic
    fun removeRule(vm: ProxySettingsViewModel, id: String) {
        vm.editDraft(ConfigEditor(id, 15))
    }
}
