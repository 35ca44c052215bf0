/*
 * Composable pieces the rule override screens (RuleOverrideScreensKt) hand their content to:
 * SwitchLabel (the icon of a toolbar button, SwitchRow), PopupLambda (the three entries of the
 * toolbar's more-options menu, TopEndOverlay) in BoxWithAlign.anchoredMenu (a material3
 * DropdownMenu anchored to a corner of the parent), SelectableCard.render with RuleRowContent (one
 * rule row: "n. name", the "matcher → target · note" line and the edit action), and
 * RuleItemContent and RuleListContent (the page's rule list), ComposeKit.dialog (the template
 * dialogs' frame, drawn by DetailDialogBody) with their bodies
 * (DialogContent: the save dialog's name field; ConfirmAction: the picker's confirm, its list is
 * ComposeContentLambda2 17) and ActionButtons (a dialog's Cancel / confirm row).
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.calnolio.android.R
import kotlin.math.roundToInt


/** A toolbar button's content: its icon, described by the button's title. */
class SwitchLabel(
    @JvmField val icon: ImageVector,
    @JvmField val title: String,
    @JvmField val checked: Boolean,
) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = { Icon(icon, contentDescription = title) }

    override fun invoke(composer: Composer, changed: Int) = runComposable(composer, content)
}

/**
 * The more-options menu of the rule editor toolbar (TopEndOverlay, from RuleOverrideComposable):
 * apply a template, save as template and reset to the default order (the page's picker and save
 * dialogs, in the order the page hands their states on, and the view model's resetOrder), each
 * enabled by its flag; a click closes the menu and runs the entry's action.
 */
class PopupLambda(
    @JvmField val firstEnabled: Boolean,
    @JvmField val onFirst: () -> Unit,
    @JvmField val secondEnabled: Boolean,
    @JvmField val onSecond: () -> Unit,
    @JvmField val thirdEnabled: Boolean,
    @JvmField val onThird: () -> Unit,
    @JvmField val onDismiss: () -> Unit,
) : Function3<ColumnScope, Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        Entry(R.string.rule_override_apply_template, "RuleOverride.Menu.ApplyTemplate", firstEnabled, onFirst)
        Entry(R.string.rule_override_save_template, "RuleOverride.Menu.SaveTemplate", secondEnabled, onSecond)
        Entry(R.string.common_default, "RuleOverride.Menu.ResetOrder", thirdEnabled, onThird)
    }

    @Composable
    private fun Entry(label: Int, tag: String, enabled: Boolean, action: () -> Unit) {
        DropdownMenuItem(
            text = { Text(ComposeSupport.stringResource(label, currentComposer)) },
            onClick = {
                onDismiss()
                action()
            },
            modifier = Modifier.testTag(tag),
            enabled = enabled,
        )
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = runComposable(composer, content)
}

/** The menu offset the rule screens pass: none. */
object MenuOffsets {
    @JvmField
    val DEFAULT: Any = DpOffset(0.dp, 0.dp)
}

object BoxWithAlign {
    /**
     * A dropdown menu anchored to [alignment] of the parent box (material3 DropdownMenu);
     * [content] is the menu's column content (a composable lambda of ColumnScope).
     */
    @JvmStatic
    fun anchoredMenu(
        expanded: Boolean, modifier: Modifier?, offset: Any?, alignment: Alignment, focusable: Boolean,
        onDismiss: () -> Unit, tonalElevation: Float, content: Any, composer: Composer, changed: Int,
    ) {
        runComposable(composer) {
            Box((modifier ?: Modifier).wrapContentSize(alignment)) {
                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = onDismiss,
                    offset = (offset as? DpOffset) ?: DpOffset(0.dp, 0.dp),
                ) {
                    @Suppress("UNCHECKED_CAST")
                    Lambdas.function3<ColumnScope, Composer, Int, Any?>(content).invoke(this, currentComposer, 0)
                }
            }
        }
    }
}

object SelectableCard {
    /**
     * A rule row's card: outlined in the accent colour while selected, raised by [elevation] dp
     * while elevated (being dragged). [content] is a (Composer, Int) composable lambda.
     */
    @JvmStatic
    fun render(
        selected: Boolean, elevated: Boolean, modifier: Modifier?, containerColor: Long, contentColor: Long,
        a: Float, b: Float, c: Float, d: Float, elevation: Float, shape: Any?, content: Any,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        runComposable(composer) {
            val colors = LocalColors.current.current
            Card(
                modifier = (modifier ?: Modifier).fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = Color(colors.surface().toULong())),
                elevation = CardDefaults.cardElevation(defaultElevation = if (elevated) elevation.dp else 0.dp),
                border = if (selected) BorderStroke(1.5.dp, Color(colors.primary().toULong())) else null,
            ) {
                @Suppress("UNCHECKED_CAST")
                (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
            }
        }
    }
}

/**
 * One rule row inside its card: the title ("3. name", custom rules tagged), the details line, and
 * for editable custom rules an edit action. A click on the row runs [onClick].
 */
class RuleRowContent(
    @JvmField val title: String,
    @JvmField val item: RuleItem,
    @JvmField val details: String,
    @JvmField val editable: Boolean,
    @JvmField val onEdit: () -> Unit,
    @JvmField val position: Int,
    @JvmField val onClick: () -> Unit,
) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        val colors = LocalColors.current.current
        Row(
            Modifier.fillMaxWidth().clickable(enabled = editable) { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(title, fontSize = 15.sp, fontWeight = FontWeight.Medium, color = Color(colors.textPrimary().toULong()))
                Text(details, fontSize = 13.sp, color = Color(colors.textSecondary().toULong()))
            }
            if (editable && !item.isBuiltin()) {
                TextButton(onClick = onEdit, modifier = Modifier.testTag("RuleOverride.Row.$position.Edit")) {
                    Text(ComposeSupport.stringResource(R.string.common_edit, currentComposer))
                }
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) = runComposable(composer, content)
}

object ComposeKit {
    /**
     * An app dialog's frame (RuleOverrideScreensKt TemplatePickerDialog/SaveTemplateDialog,
     * CacheDialogs):
     * shown while [visible], with [title], the optional [summary] and [content]; the colour, size
     * and flag slots the callers leave at their defaults are not used (the theme's colours apply).
     */
    @JvmStatic
    fun dialog(
        visible: Boolean, modifier: Modifier?, title: String, titleColor: Long, summary: String?, containerColor: Long,
        contentColor: Long, dismissOnOutside: Boolean, onDismiss: () -> Unit, icon: Any?, iconTint: Long, scrimColor: Long,
        fullWidth: Boolean, maxHeight: Float, content: Any, composer: Composer, changed: Int, mask: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val body = content as Function2<Composer, Int, Any?>
        runComposable(composer) {
            DetailDialogBody.show(visible, modifier, title, summary, icon, onDismiss) { body.invoke(currentComposer, 0) }
        }
    }
}

/**
 * The save-template dialog's body (kind 15): the name field and Cancel / Save; Save passes the
 * trimmed name to [onSave] and is enabled once the name is not blank.
 */
class DialogContent(
    @JvmField val nameState: androidx.compose.runtime.State<String>,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val onSave: (String) -> Unit,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    private val name = nameState as androidx.compose.runtime.MutableState<String>

    private val content: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth()) {
            androidx.compose.material3.OutlinedTextField(
                value = name.value,
                onValueChange = { name.value = it },
                modifier = Modifier.fillMaxWidth().testTag("Dialog.TemplateSave.Name"),
                singleLine = true,
            )
            ActionButtons.Buttons(onDismiss, null, { onSave(name.value.trim()) }, name.value.isNotBlank(),
                ComposeSupport.stringResource(R.string.common_save, currentComposer), null)
        }
    }

    override fun invoke(composer: Composer, changed: Int) = runComposable(composer, content)
}

/**
 * The template picker's confirm (kind 0): the templates marked for deletion (the keys of the
 * [removed] map, which the picker's list fills: ComposeContentLambda2 17/18) go to [onRemove], one
 * call per template, the picked template (the id in [chosen]) to [onPick], then the dialog closes.
 */
class ConfirmAction(
    @JvmField val templates: List<RuleTemplate>,
    @JvmField val onRemove: (Any?) -> Unit,
    @JvmField val onPick: (Any?) -> Unit,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val removed: androidx.compose.runtime.State<Map<String, *>>,
    @JvmField val chosen: androidx.compose.runtime.State<String?>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val marked = removed.value.keys
        templates.filter { it.id in marked }.forEach { onRemove(it) }
        val pick = chosen.value
        if (pick != null && pick !in marked) templates.firstOrNull { it.id == pick }?.let { onPick(it) }
        onDismiss()
    }
}

object ActionButtons {
    /**
     * A dialog's button row, right-aligned: Cancel ([onCancel]) and the confirm button. A set bit
     * of [mask] takes that parameter's default (bit 3: the confirm button is enabled; bits 1, 4, 5:
     * no modifier, the default labels).
     */
    @JvmStatic
    fun actionButton(
        onCancel: () -> Unit, modifier: Modifier?, onConfirm: () -> Unit, confirmEnabled: Boolean,
        confirmLabel: String?, cancelLabel: String?, composer: Composer, changed: Int, mask: Int,
    ) {
        val enabled = if (mask and 8 != 0) true else confirmEnabled
        val confirm = if (mask and 16 != 0) null else confirmLabel
        val cancel = if (mask and 32 != 0) null else cancelLabel
        runComposable(composer) { Buttons(onCancel, if (mask and 2 != 0) null else modifier, onConfirm, enabled, confirm, cancel) }
    }

    @Composable
    internal fun Buttons(
        onCancel: () -> Unit, modifier: Modifier?, onConfirm: () -> Unit, confirmEnabled: Boolean,
        confirmLabel: String?, cancelLabel: String?,
    ) {
        Row((modifier ?: Modifier).fillMaxWidth(), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.End) {
            TextButton(onClick = onCancel, modifier = Modifier.testTag("Dialog.Cancel")) {
                Text(cancelLabel ?: ComposeSupport.stringResource(R.string.common_cancel, currentComposer))
            }
            TextButton(onClick = onConfirm, enabled = confirmEnabled, modifier = Modifier.testTag("Dialog.Confirm")) {
                Text(confirmLabel ?: ComposeSupport.stringResource(android.R.string.ok, currentComposer))
            }
        }
    }
}

/**
 * One lazy row of the rule list (RuleOverrideScreensKt.addRuleRows): the shown list holds indices
 * into [allItems]; the row is RuleOverrideRow for that rule, numbered from 1, outlined while the
 * rule is on. A click turns the rule on or off in the view model's draft (a builtin rule through
 * the draft's disabled keys, a custom rule through its enabled flag); the edit action hands the
 * rule's id to [onEdit] (the page's rule callback). A long press lifts the row (RuleOverrideRow's
 * elevated) and it follows the finger; let go, it takes that place in the draft's order.
 */
class RuleItemContent(
    @JvmField val shownItems: List<*>,
    @JvmField val allItems: List<*>,
    @JvmField val contentTypes: List<*>,
    @JvmField val editable: Boolean,
    @JvmField val viewModel: ProxySettingsViewModel,
    @JvmField val onEdit: (Any?) -> Any?,
) : Function4<androidx.compose.foundation.lazy.LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope, position: Int, composer: Composer, changed: Int) {
        val index = (shownItems[position] as Number).toInt()
        val item = allItems[index] as RuleItem
        runComposable(composer) {
            var offset by remember { mutableFloatStateOf(0f) }
            var dragging by remember { mutableStateOf(false) }
            Box(
                Modifier.zIndex(if (dragging) 1f else 0f).graphicsLayer { translationY = offset }
                    .pointerInput(item.id, position, editable) {
                        if (!editable) return@pointerInput
                        detectDragGesturesAfterLongPress(
                            onDragStart = { dragging = true },
                            onDragEnd = {
                                move(position, position + (offset / size.height).roundToInt())
                                dragging = false
                                offset = 0f
                            },
                            onDragCancel = {
                                dragging = false
                                offset = 0f
                            },
                        ) { change, amount ->
                            change.consume()
                            offset += amount.y
                        }
                    },
            ) {
                RuleOverrideScreensKt.RuleOverrideRow(
                    index + 1, item, item.enabled, dragging, editable,
                    { toggle(item) }, { onEdit(item.id) }, currentComposer, 0,
                )
            }
        }
    }

    /**
     * The drop of a dragged row: the shown row at [from] takes the place of the shown row at [to]
     * (rows the drag went past, clamped to the list), and the draft's order names every rule in
     * the list's new order.
     */
    private fun move(from: Int, to: Int) {
        val target = to.coerceIn(0, shownItems.size - 1)
        if (target == from) return
        val ids = allItems.mapTo(ArrayList()) { (it as RuleItem).id }
        ids.add((shownItems[target] as Number).toInt(), ids.removeAt((shownItems[from] as Number).toInt()))
        viewModel.editDraft { draft -> draft as RuleDraft; RuleDraft(draft.disabledKeys, draft.customRules, ids) }
    }

    private fun toggle(item: RuleItem) {
        if (!item.isBuiltin()) {
            viewModel.editDraft(ConfigEditor(item.customId, 16))
            return
        }
        viewModel.editDraft { draft ->
            draft as RuleDraft
            @Suppress("UNCHECKED_CAST")
            val disabled = LinkedHashSet(draft.disabledKeys as Set<String>)
            if (!disabled.remove(item.name)) disabled.add(item.name)
            RuleDraft(disabled, draft.customRules, draft.order)
        }
    }
}

/**
 * The rule page's list (the scaffold content of RuleOverrideSearchPage): the hint, then while the
 * profile loads the loading line, with no rules the empty line (ComposableSlotLambda 18, 16, 17),
 * else one row per rule (RuleOverrideScreensKt.addRuleRows over every index). It scrolls under the
 * collapsing top bar.
 */
class RuleListContent(
    @JvmField val queryState: androidx.compose.runtime.State<*>,
    @JvmField val backdrop: Any?,
    @JvmField val scrollBehavior: androidx.compose.material3.TopAppBarScrollBehavior,
    @JvmField val uiState: androidx.compose.runtime.State<*>,
    @JvmField val groupName: String,
    @JvmField val items: kotlinx.collections.immutable.ImmutableList<*>,
    @JvmField val indices: kotlinx.collections.immutable.ImmutableList<*>,
    @JvmField val editable: Boolean,
    @JvmField val viewModel: ProxySettingsViewModel,
    @JvmField val onEdit: Function1<*, *>,
) : Function3<androidx.compose.foundation.layout.PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: androidx.compose.foundation.layout.PaddingValues, composer: Composer, changed: Int) {
        runComposable(composer) {
            val state = uiState.value as RuleEditorState
            androidx.compose.foundation.lazy.LazyColumn(
                Modifier.fillMaxWidth().nestedScroll(scrollBehavior.nestedScrollConnection).testTag("RuleOverride.List"),
                contentPadding = padding,
            ) {
                item { ComposableSlotLambda(18).invoke(this, currentComposer, 0) }
                when {
                    state.loading || state.profileId != groupName ->
                        item { ComposableSlotLambda(16).invoke(this, currentComposer, 0) }
                    items.isEmpty() ->
                        item { ComposableSlotLambda(17).invoke(this, currentComposer, 0) }
                    else -> RuleOverrideScreensKt.addRuleRows(this, items, indices, editable, viewModel, onEdit)
                }
            }
        }
    }
}
