/*
 * Composes one of many small UI bodies, chosen by the index given at construction, from three
 * captured values plus the scope, composer and flags that invoke receives. Most bodies share one
 * pattern. They test the flags to decide between running and skipping to the group end. They cache
 * click actions in composer slots, so the same instance is reused across passes until a compared
 * input changes. They wrap conditional branches in keyed replace groups. Layout bodies open a node
 * with startNode, write its measure policy, color locals, key hash and modifier, and close it with
 * endGroup(true). Index 17 nests a new instance with index 18 inside each template card, and index
 * 8 only forwards a channel value to a handler.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.OverscrollKt;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.selects.SelectImplementation;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.WindowInsets_notMobileKt;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;

import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.text.font.FontFamily;
import com.calnolio.android.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.LayoutModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.collections.CollectionsKt;
import android.text.TextUtils;
import androidx.compose.ui.graphics.Shape;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.ScrollState;
import kotlin.jvm.internal.FunctionReference;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.compose.material3.CardDefaults;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.ButtonColors;
/**
 * Composable content bodies shared by several screens; {@code index} selects which body
 * {@link #invoke} runs with the three captured values.
 */
public final class ComposeContentLambda2 implements Function3 {
    /**
     * Captured values whose meaning depends on index. Each body casts them to the types it
     * expects, so a non-null value of the wrong type for the chosen index fails with
     * ClassCastException as soon as invoke runs that body.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Selects the body in invoke. Indices 0 to 11 and 21 are inline cases, and 12 to 20 delegate
     * to the private methods of this class. Every other value, negative ones included, falls to
     * the default branch, the Wi-Fi policy row.
     */
    public final int index;

    /**
     * This overload stores its first argument in second and its second argument in first, so
     * callers must pass the values in that swapped order. For example, new
     * ComposeContentLambda2(a, b, c, false, 3) leaves first == b, second == a and third == c.
     */
    public ComposeContentLambda2(Object secondValue, Object firstValue, Object thirdValue, boolean flag, int index) {
        super();
        this.index = index;
        this.second = secondValue;
        this.first = firstValue;
        this.third = thirdValue;
    }

    /**
     * Stores the three values in the order given. ruleOverrideTemplates uses this form with index
     * 18 to build the delete body for each template card, passing the template, the applied state
     * and the selected state.
     */
    public ComposeContentLambda2(Object firstValue, Object secondValue, Object thirdValue, int index) {
        super();
        this.index = index;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
    }

    /**
     * Index 12 composes a switch row for the local backup section. The checked state is read from
     * toggled. The row is enabled only while a CoroutineScope was captured and the BackupUiState held
     * in the second value is not busy.
     */
    private final Object backupLocalRow(Object scopeArg, Object composerArg, Object flagsArg) {
        CoroutineScope filterState = (CoroutineScope) first;
        State uiState = (State) second;
        State toggled = (State) third;
        BoxScope box = (BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Calling getClass() on a null scope throws NullPointerException, so a missing scope fails
        // here before anything is composed. The same check opens every body in this class.
        box.getClass();
        // shouldExecute receives bit 0 of flags and a boolean that is false only when flags & 0x11
        // equals 16. For flags 16 the boolean is false and bit 0 is clear. For flags 17 it is
        // true, and for flags 0 it is true because 0 & 0x11 is 0. When shouldExecute returns
        // false, the else branch calls skipToGroupEnd instead of composing.
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            String title = ComposeSupport.stringResource(R.string.backup_section_local, composer);
            String summary = ComposeSupport.stringResource(R.string.backup_local_row_summary, composer);
            // Both conditions must hold. A null filterState disables the row outright, and the &&
            // short-circuit means uiState.getValue() is read only when filterState is present.
            boolean enabled = filterState != null && !((BackupUiState) uiState.getValue()).busy;
            boolean checked = (Boolean) toggled.getValue();
            // The toggle action is taken from the next composer slot. It is built only when that
            // slot still holds the empty sentinel, that is, on the first pass. No changed() check
            // guards it, so later passes reuse the first toggle action even if a different toggled
            // state object is captured.
            Object onToggle = composer.rememberedValue();
            if (onToggle == Composer.Companion.getEmpty()) {
                onToggle = (Function0) () -> {
                    ((MutableState) toggled).setValue(!(Boolean) toggled.getValue());
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onToggle);
            }
            SuspendUtils.showDialog(805306368, 502, null, (Function0) onToggle, composer, null, title, summary,
                    checked, enabled);
        } else {
            // A skipped pass leaves the previously emitted row as it was. Both paths return Unit,
            // the only result any composable body here produces.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 13 composes a padded column with a domain text field, two rows of query-type chips and
     * a query button. Everything is driven by the Session in first, the DnsQueryHandler in second
     * and the DnsQueryUiState held in third.
     */
    private final Object dnsQueryPanel(Object scopeArg, Object composerArg, Object flagsArg) {
        // The four node-property keys are read once into locals. They are reused for the column
        // node and for both chip-row nodes, always in the same order: policy, locals, key hash,
        // modifier.
        Function2 keyKind = ComposeUiNode.Companion.getSetModifier();
        Function2 pidKind = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 layoutKind = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 startKind = ComposeUiNode.Companion.getSetMeasurePolicy();
        TextFieldState session = (TextFieldState) first;
        DnsQueryHandler handler = (DnsQueryHandler) second;
        State uiState = (State) third;
        ColumnScope column = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        Alignment.Vertical horizontalStart = Alignment.Companion.getTop();
        column.getClass();
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            Modifier base = Modifier.Companion;
            Modifier padded = ComposeUtils.padding(base, 12.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getStart(),
                    composer, 0);
            // The key hash, the current color locals and the materialized modifier are all
            // computed before startNode. They are then written into the new or reused node
            // straight after it, so these three values have to be ready before the node is opened.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            // This startNode is paired with the endGroup(true) at the end of the body. createNode
            // runs only while the composer is inserting; on later passes skipNode keeps the
            // existing node.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(startKind, composer, columnPolicy);
            Updater.set(layoutKind, composer, locals);
            Updater.setCompositeKey(keyHash, composer, pidKind, composer);
            Updater.set(keyKind, composer, materialized);
            Modifier fieldModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(base, 1.0F), "Dns.QueryField");
            String domainLabel = ComposeSupport.stringResource(R.string.dns_domain, composer);
            KeyboardOptions keyboardOptions = TextInputOptions.search();
            // The changed() results are joined with | rather than ||, so both calls always run
            // whatever the first returns. A short-circuit would make the number of composer
            // comparisons depend on the handler result.
            boolean changed = composer.changed(handler) | composer.changed(session);
            Object onQuery = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new DnsQueryAction is built when handler or session changed, or on the first pass
            // when the slot still holds the sentinel. Otherwise the cached action goes to the text
            // field.
            if (changed || onQuery == empty) {
                onQuery = new DnsQueryAction(handler, session);
                composer.updateRememberedValue(onQuery);
            }
            // The session is passed to the field as its value holder. The same session is read
            // again further down through session.getText() to decide whether the query button
            // is enabled.
            StateTextFields.outlined(session, fieldModifier, 0L, null, 0.0F, domainLabel, true, false, null, keyboardOptions,
                    (DnsQueryAction) onQuery, null, null, null, composer, 1572912, 48, 2090908);
            SpacerKt.Spacer(SizeModifiers.height(base, 12.0F), composer, 0);
            // The two rows are cut from this one list. With six entries, take(3) gives entries 0
            // to 2 to the first row and takeLast(3) gives entries 3 to 5 to the second.
            List types = DnsQueryTypes.entries;
            Modifier firstRowModifier = SizeKt.fillMaxWidth(base, 1.0F);
            // Each chip row gets its measure policy from rememberedAlignment, fed a
            // spacedBy(8) arrangement and the horizontalBiasStart alignment
            // read at the top of the method.
            MeasurePolicy firstRowPolicy = RowKt.rowMeasurePolicy(
                    ComposeUtils.spacedBy(8.0F), horizontalStart, composer, 6);
            int firstRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap firstRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier firstRowMaterialized = ComposedModifierKt.materializeModifier(composer, firstRowModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(startKind, composer, firstRowPolicy);
            Updater.set(layoutKind, composer, firstRowLocals);
            Updater.setCompositeKey(firstRowHash, composer, pidKind, composer);
            Updater.set(keyKind, composer, firstRowMaterialized);
            // This replace group wraps only the chip loop, so the per-type slots form their own
            // sequence. It is closed by the endGroup(false) after the loop, before the row node is
            // closed with endGroup(true).
            composer.startReplaceGroup(-1371962792);
            // First row: the leading three query types.
            for (String type : (List<String>) CollectionsKt.take(types, 3)) {
                Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                ButtonColors colors;
                // The chip whose type equals the current uiState type gets the selected colors,
                // and every other chip gets the unselected ones. Each branch opens its own keyed
                // group, so the group structure follows which branch ran.
                if (((DnsQueryUiState) uiState.getValue()).type.equals(type)) {
                    composer.startReplaceGroup(-1964189968);
                    colors = ChipColors.selected(composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1964073129);
                    colors = ChipColors.unselected(composer, 0);
                    composer.endReplaceGroup();
                }
                // The select action is keyed on both handler and the type string, so each chip
                // keeps its own cached DnsTypeAction. The trailing 0 here, and 1 in the second
                // row, are passed through to the action unchanged.
                boolean typeChanged = composer.changed(handler) | composer.changed(type);
                Object onSelect = composer.rememberedValue();
                if (typeChanged || onSelect == empty) {
                    onSelect = new DnsTypeAction(handler, type, 0);
                    composer.updateRememberedValue(onSelect);
                }
                AppButtons.button(type, (Function0) onSelect, weight, false, 0.0F, 0.0F, 36.0F, colors, null,
                        null, null, composer, 1572864, 3896);
            }
            // The first call closes the loop's replace group and the second closes the first row
            // node. Swapping them would close the groups in the wrong order.
            composer.endReplaceGroup();
            composer.endNode();
            SpacerKt.Spacer(SizeModifiers.height(base, 8.0F), composer, 0);
            Modifier secondRowModifier = SizeKt.fillMaxWidth(base, 1.0F);
            MeasurePolicy secondRowPolicy = RowKt.rowMeasurePolicy(
                    ComposeUtils.spacedBy(8.0F), horizontalStart, composer, 6);
            int secondRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap secondRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier secondRowMaterialized = ComposedModifierKt.materializeModifier(composer, secondRowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(startKind, composer, secondRowPolicy);
            Updater.set(layoutKind, composer, secondRowLocals);
            Updater.setCompositeKey(secondRowHash, composer, pidKind, composer);
            Updater.set(keyKind, composer, secondRowMaterialized);
            composer.startReplaceGroup(-1804107583);
            // Second row: the trailing three query types.
            for (String type : (List<String>) CollectionsKt.takeLast(types, 3)) {
                Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                ButtonColors colors;
                if (((DnsQueryUiState) uiState.getValue()).type.equals(type)) {
                    composer.startReplaceGroup(-1192308313);
                    colors = ChipColors.selected(composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1192191474);
                    colors = ChipColors.unselected(composer, 0);
                    composer.endReplaceGroup();
                }
                boolean typeChanged = composer.changed(handler) | composer.changed(type);
                Object onSelect = composer.rememberedValue();
                if (typeChanged || onSelect == empty) {
                    // Cached exactly as in the first row, except that the action is built with 1
                    // as its last argument.
                    onSelect = new DnsTypeAction(handler, type, 1);
                    composer.updateRememberedValue(onSelect);
                }
                AppButtons.button(type, (Function0) onSelect, weight, false, 0.0F, 0.0F, 36.0F, colors, null,
                        null, null, composer, 1572864, 3896);
            }
            composer.endReplaceGroup();
            composer.endNode();
            SpacerKt.Spacer(SizeModifiers.height(base, 12.0F), composer, 0);
            // The label resource and its group key are chosen together. While querying is true,
            // R.string.dns_querying is shown, otherwise R.string.dns_query. getString is given
            // that key, so each branch uses a distinct group.
            int groupKey;
            int labelRes;
            if (((DnsQueryUiState) uiState.getValue()).querying) {
                groupKey = -1982197925;
                labelRes = R.string.dns_querying;
            } else {
                groupKey = -1982196552;
                labelRes = R.string.dns_query;
            }
            String queryLabel = StringBuilderUtils.getString(composer, groupKey, labelRes, composer, false);
            Modifier queryModifier = SizeKt.fillMaxWidth(base, 1.0F);
            // The query button is enabled only when the session text is non-null and non-empty and
            // no query is running. For example, text "" or querying == true each disable it on
            // their own.
            boolean queryEnabled = !TextUtils.isEmpty(session.getText())
                    && !((DnsQueryUiState) uiState.getValue()).querying;
            ButtonColors queryColors = ChipColors.selected(composer, 0);
            // Keyed on handler and session, like the field action above. The button always uses
            // the selected chip colors, whether or not it is enabled.
            boolean queryChanged = composer.changed(handler) | composer.changed(session);
            Object onClick = composer.rememberedValue();
            if (queryChanged || onClick == empty) {
                onClick = new DnsQueryClick(24, handler, session);
                composer.updateRememberedValue(onClick);
            }
            AppButtons.button(queryLabel, (Function0) onClick, queryModifier, queryEnabled, 0.0F, 0.0F, 0.0F,
                    queryColors, null, null, null, composer, 384, 3952);
            // Closes the column node opened near the top of this body, after the button, which is
            // the last child.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 14 composes a row showing the bind address from the DnsSettingsUiState. When the
     * address is null, the common "not modified" string is shown instead. Clicking runs an Effect
     * built from the four captured inputs.
     */
    private final Object bindAddressRow(Object scopeArg, Object composerArg, Object flagsArg) {
        SnackbarHostState holder = (SnackbarHostState) first;
        State uiState = (State) second;
        DnsSettingsArgs args = (DnsSettingsArgs) third;
        BoxScope box = (BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        box.getClass();
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            String title = ComposeSupport.stringResource(R.string.network_bind_address, composer);
            String bindAddress = ((DnsSettingsUiState) uiState.getValue()).bindAddress;
            // Both paths touch a keyed group. getString opens one for the fallback text, and the
            // non-null branch opens and closes an empty group with a different key. This keeps the
            // group sequence distinct for null and non-null addresses.
            if (bindAddress == null) {
                bindAddress = StringBuilderUtils.getString(composer, 429682111, R.string.common_not_modified, composer,
                        false);
            } else {
                composer.startReplaceGroup(429681460);
                composer.endReplaceGroup();
            }
            // The click effect captures holder, title, uiState and args and is rebuilt when any of
            // them changes. The title is resolved earlier in the same pass and is compared like
            // the others.
            boolean changed = composer.changed(holder) | composer.changed(title) | composer.changed(uiState)
                    | composer.changed(args);
            Object onClick = composer.rememberedValue();
            if (changed || onClick == Composer.Companion.getEmpty()) {
                Effect effect = new Effect(holder, title, uiState, args, 13);
                composer.updateRememberedValue(effect);
                onClick = effect;
            }
            SuspendUtils.showDialog(0, 3574, null, (Function0) onClick, composer, null, title, bindAddress, false,
                    false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 15 composes the action icons of the overrides screen: an optional update-all button
     * followed by an add button that always appears.
     */
    private final Object overrideActions(Object scopeArg, Object composerArg, Object flagsArg) {
        OverrideViewModel messenger = (OverrideViewModel) first;
        Function0 onAdd = (Function0) second;
        State uiState = (State) third;
        RowScope row = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        row.getClass();
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            List overrides = ((OverrideUiState) uiState.getValue()).overrides;
            Modifier base = Modifier.Companion;
            // The labelled blocks pick one of two shapes. An empty list, or an iterator that runs
            // out without any canUpdate() match, breaks out of hidden and reaches the empty
            // placeholder group. Building the update-all button ends with break shown, which skips
            // that placeholder.
            shown: {
                hidden: {
                    if (!overrides.isEmpty()) {
                        // The update-all button appears only when some override can be updated.
                        Iterator iterator = overrides.iterator();
                        // The loop stops at the first override whose canUpdate() is true. For
                        // overrides [no, yes, no] it consumes two elements and falls through to
                        // build the button; for [no, no] it breaks out of hidden.
                        do {
                            if (!iterator.hasNext()) {
                                break hidden;
                            }
                        } while (!((OverrideEntry) iterator.next()).canUpdate());
                        composer.startReplaceGroup(-25869724);
                        boolean changed = composer.changed(messenger);
                        Object onUpdateAll = composer.rememberedValue();
                        if (changed || onUpdateAll == Composer.Companion.getEmpty()) {
                            // The update-all action calls messenger.updateAll(). It is cached in
                            // the slot until messenger itself changes.
                            Function0 reference = () -> {
                                messenger.updateAll();
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(reference);
                            onUpdateAll = reference;
                        }
                        // The update-all button is disabled while the OverrideUiState reports
                        // busy. It carries the Overrides.UpdateAllButton test tag.
                        IconButtons.iconButton((Function0) onUpdateAll,
                                TestTagKt.testTag(base, "Overrides.UpdateAllButton"),
                                !((OverrideUiState) uiState.getValue()).busy, false, 0L, 0.0F, 0.0F, 0.0F,
                                AppIcons.getRefresh2(), composer, 100663344, 248);
                        composer.endReplaceGroup();
                        break shown;
                    }
                }
                composer.startReplaceGroup(-25224893);
                composer.endReplaceGroup();
            }
            // The add button uses the onAdd action captured as second, as passed in. It is
            // composed on both paths, after the optional update-all button, under the
            // Overrides.AddButton tag.
            IconButtons.iconButton(onAdd, TestTagKt.testTag(base, "Overrides.AddButton"), false, false, 0L,
                    0.0F, 0.0F, 0.0F, AppIcons.endIcon, composer, 100663344, 252);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 16 composes a full-width delete button for a rule override, with padding and the
     * RuleOverride.DeleteButton test tag.
     */
    private final Object ruleOverrideDeleteButton(Object scopeArg, Object composerArg, Object flagsArg) {
        ProxySettingsViewModel viewModel = (ProxySettingsViewModel) first;
        CustomRule rule = (CustomRule) second;
        Function0 onDeleted = (Function0) third;
        ColumnScope column = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        column.getClass();
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            String label = ComposeSupport.stringResource(R.string.rule_override_delete, composer);
            // The click action captures the view model, the rule and onDeleted, and is rebuilt
            // when any of the three changes.
            boolean changed = composer.changed(viewModel) | composer.changed(rule) | composer.changed(onDeleted);
            Object onClick = composer.rememberedValue();
            if (changed || onClick == Composer.Companion.getEmpty()) {
                // Deleting drops the rule from the draft's custom rules and order, then runs
                // onDeleted.
                onClick = (Function0) () -> {
                    viewModel.editDraft(draft -> {
                        ArrayList rules = new ArrayList(((RuleDraft) draft).customRules);
                        rules.remove(rule);
                        ArrayList order = new ArrayList(((RuleDraft) draft).order);
                        order.remove(rule.id);
                        return RuleDraft.copy((RuleDraft) draft, null, rules, order, 1);
                    });
                    onDeleted.invoke();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onClick);
            }
            AppButtons.button(label, (Function0) onClick,
                    TestTagKt.testTag(ComposeUtils.padding(
                            ComposeUtils.paddingSymmetric(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 12.0F, 0.0F, 2),
                            0.0F, 12.0F, 0.0F, 0.0F, 13), "RuleOverride.DeleteButton"),
                    false, 0.0F, 0.0F, 0.0F, null, null, null, null, composer, 384, 4088);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 17 composes a vertically scrolling column of template cards, one for each template not
     * yet applied. Each card's trailing content is a nested instance of this class with index 18.
     */
    private final Object ruleOverrideTemplates(Object scopeArg, Object composerArg, Object flagsArg) {
        Iterable templates = (ImmutableList) first;
        State appliedState = (State) second;
        State selectedState = (State) third;
        BoxScope box = (BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        box.getClass();
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            // rememberScrollState supplies the scroll state that verticalScroll attaches to the column
            // modifier before the node is materialized.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            Modifier base = Modifier.Companion;
            Modifier scrolled = ScrollKt.verticalScroll(base, scrollState, true, null, false);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getStart(),
                    composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrolled);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            // Here the key hash is boxed and written with setValue, followed by applyNodeKey.
            // Other bodies use CommonUtils.setCompositeKey for this step on nested nodes.
            Integer boxedHash = keyHash;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHash);
            Updater.syncKeyHash(composer);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // This replace group covers the whole filtered list of cards. It is closed with
            // endGroup(false) before the column node's endGroup(true).
            composer.startReplaceGroup(-575959882);
            // Only templates that are not applied yet are offered.
            ArrayList available = new ArrayList<>();
            // appliedState is read inside the loop, once per template. A template is kept when its
            // id is not a key of the map appliedState holds; for example, applied {a} with templates [a, b]
            // leaves only [b].
            for (Object item : templates) {
                RuleTemplate template = (RuleTemplate) item;
                Map applied = (Map) appliedState.getValue();
                String id = template.id;
                if (!applied.containsKey(id)) {
                    available.add(item);
                }
            }
            int size = available.size();
            int i = 0;
            // An index loop over the filtered copy. i is advanced right after the item is fetched,
            // so the loop composes exactly available.size() cards, and none for an empty list.
            while (i < size) {
                Object[] formatArgs = new Object[1];
                Object item = available.get(i);
                i++;
                RuleTemplate template = (RuleTemplate) item;
                String name = template.name;
                List rules = template.rules;
                String id = template.id;
                // selected is true for the card whose id equals the value in selectedState. A
                // selection that matches no remaining template leaves every card unselected.
                boolean selected = Intrinsics.areEqual((String) selectedState.getValue(), id);
                int ruleCount = rules.size();
                // The rule count both picks the plural form and fills the single format argument.
                // For example, a template with three rules selects the quantity form for 3 and
                // formats it with 3.
                formatArgs[0] = rules.size();
                String countText = ComposeSupport.pluralStringResource(R.plurals.rule_override_template_count, ruleCount,
                        formatArgs, composer);
                Modifier cardModifier = ComposeUtils.clipRounded(base, 16.0F, composer, 54);
                // getClass() throws NullPointerException for a template with a null id before that
                // id is used. The card tag then becomes RuleOverride.Template. followed by the id,
                // for example RuleOverride.Template.ads.
                id.getClass();
                Modifier tagged = TestTagKt.testTag(cardModifier, "RuleOverride.Template.".concat(id));
                // The card's click action is keyed only on the template object. selectedState is
                // captured when the action is built and is not compared afterwards.
                boolean changed = composer.changed(template);
                Object onClick = composer.rememberedValue();
                if (changed || onClick == Composer.Companion.getEmpty()) {
                    onClick = (Function0) () -> {
                        ((MutableState) selectedState).setValue(template.id);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onClick);
                }
                Function0 onClickAction = (Function0) onClick;
                // The trailing content is a new instance of this class with index 18, which
                // composes the delete icon for the same template and both states. It is remembered
                // under a fixed key through rememberComposableLambda.
                TemplateCards.card(905969664, 15584, ComposableLambdaKt.rememberComposableLambda(148455368, true,
                        new ComposeContentLambda2(template, appliedState, selectedState, 18), composer, 54), onClickAction,
                        composer, tagged, name, countText, selected, false);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 18 composes the delete icon button shown inside a template card, tinted with the error
     * color from LocalColors and tagged per template.
     */
    private final Object ruleOverrideTemplateDelete(Object scopeArg, Object composerArg, Object flagsArg) {
        RuleTemplate template = (RuleTemplate) first;
        State appliedState = (State) second;
        State selectedState = (State) third;
        RowScope row = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        row.getClass();
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            String id = template.id;
            id.getClass();
            // For id ads the tag is RuleOverride.Template.ads.Delete, which is the card's tag plus
            // a .Delete suffix, so card and delete button are told apart by tag.
            String tag = "RuleOverride.Template." + id + ".Delete";
            Modifier tagged = TestTagKt.testTag(Modifier.Companion, tag);
            // The tint is read from LocalColors on every pass, so a change of color scheme reaches
            // the icon without rebuilding the action.
            long tint = ((AppColors) composer.consume(LocalColors.current)).error();
            boolean changed = composer.changed(template);
            Object onDelete = composer.rememberedValue();
            // The delete action receives the template and both states, but only a change of the
            // template rebuilds it.
            if (changed || onDelete == Composer.Companion.getEmpty()) {
                // The delete mark: the template goes into the map appliedState holds (which hides
                // its card), and a selection of it is cleared.
                onDelete = (Function0) () -> {
                    LinkedHashMap marked = new LinkedHashMap((Map) appliedState.getValue());
                    marked.put(template.id, template);
                    ((MutableState) appliedState).setValue(marked);
                    if (Intrinsics.areEqual(selectedState.getValue(), template.id)) {
                        ((MutableState) selectedState).setValue(null);
                    }
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onDelete);
            }
            IconButtons.iconButton((Function0) onDelete, tagged, false, false, tint, 0.0F, 35.0F, 35.0F,
                    AppIcons.delete, composer, 114819072, 44);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 19 composes a semi-bold Cancel text in the primary color. It dismisses through
     * onDismiss and uses a cached click action built from onSheetChange and the sheet.
     */
    private final Object cancelAction(Object scopeArg, Object composerArg, Object flagsArg) {
        Function0 onDismiss = (Function0) first;
        ProxyStatus sheet = (ProxyStatus) second;
        Function1 onSheetChange = (Function1) third;
        AnimatedVisibilityScope invoker = (AnimatedVisibilityScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        invoker.getClass();
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            String cancel = ComposeSupport.stringResource(R.string.common_cancel, composer);
            FontWeight weight = FontWeight.Companion.getSemiBold();
            long color = ((AppColors) composer.consume(LocalColors.current)).primary();
            // onDismiss is attached with withHandler on the padded modifier, separately from the
            // click action that clickable receives below.
            Modifier modifier = LayoutModifierKt.layout(
                    ComposeUtils.padding(Modifier.Companion, 4.0F, 0.0F, 16.0F, 6.0F, 2),
                    new SettingsPageDispatcher(6, onDismiss));
            // expanded is true only for ExpansionState.EXPANDED. It is passed to clickable together
            // with the cached cancel action, which is rebuilt when onSheetChange or the sheet changes.
            boolean expanded = sheet.expansionState == ExpansionState.EXPANDED;
            boolean changed = composer.changed(onSheetChange) | composer.changed(sheet);
            Object onClick = composer.rememberedValue();
            if (changed || onClick == Composer.Companion.getEmpty()) {
                // Cancel clears the text and query and collapses the bar.
                onClick = (Function0) () -> {
                    onSheetChange.invoke(ProxyStatus.copy(sheet, "", "", ExpansionState.COLLAPSING, 0.0F, null, 24));
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onClick);
            }
            TextViews.text(cancel, ComposeUtils.clickable(modifier, null, null, expanded, null, (Function0) onClick,
                    24), color, null, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0,
                    262072);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 20 picks its content from the sheet status ordinal. Ordinal 0 runs the Function2
     * captured as second, 2 runs the ComposableLambda captured as third, 1 composes nothing, and
     * any other ordinal reaches the unreachable precondition.
     */
    private final Object statusContent(Object scopeArg, Object composerArg, Object flagsArg) {
        ProxyStatus sheet = (ProxyStatus) first;
        Function2 firstStatusContent = (Function2) second;
        ComposableLambda thirdStatusContent = (ComposableLambda) third;
        AnimatedVisibilityScope invoker = (AnimatedVisibilityScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Both content calls receive this boxed zero as their flags argument.
        Integer zero = 0;
        invoker.getClass();
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            int ordinal = sheet.mode.ordinal();
            // Every branch has its own keyed replace group, including the empty one for ordinal 1,
            // so the composer sees a different group whenever the status changes.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.startReplaceGroup(-363785911);
                        composer.endReplaceGroup();
                        // The group is closed before unreachable() is called, so opens and closes
                        // stay balanced. The return null after it runs only if unreachable()
                        // returns normally.
                        ThrowHelpers.throwNoWhenBranchMatched();
                        return null;
                    }
                    composer.startReplaceGroup(-363779477);
                    thirdStatusContent.invoke(composer, zero);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1607685341);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-363783310);
                firstStatusContent.invoke(composer, zero);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on index. Values shared by the inline cases (Modifier.Companion, the empty
     * sentinel, Unit and the three captured values) are loaded once before the switch.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int selector = index;
        Modifier modifier = Modifier.Companion;
        // Value OR-ed into flags when the scope compares as changed; 2 is OR-ed when it does not.
        int changedBit = 4;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object thirdValue = third;
        Object secondValue = second;
        Object firstValue = first;
        switch (selector) {
            // Index 0 composes an item column whose top padding is the top of the content padding (itemScope),
            // with an optional shadow. It holds a divider-colored card followed by content built
            // from ClickableRowContent(title, null, onClick).
            case 0: {
                ShadowLayerRenderer shadow = (ShadowLayerRenderer) firstValue;
                String title = (String) secondValue;
                ClickAction onClick = (ClickAction) thirdValue;
                PaddingValues itemScope = (PaddingValues) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                itemScope.getClass();
                // When neither bit 1 nor bit 2 is set, the body asks whether itemScope changed and
                // records 4 for yes, 2 for no. For example, flags 16 with an unchanged scope
                // becomes 18, and 18 & 0x13 == 18 makes the second argument false. With a changed
                // scope it becomes 20, and 20 & 0x13 == 16 makes it true.
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(itemScope) ? 2 : changedBit;
                }
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    // The shadow modifier is chained only when first is non-null; otherwise the
                    // plain default modifier takes its place in the chain.
                    Modifier columnModifier = ComposeUtils.padding(ScrollKt.verticalScroll(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false)
                            .then(shadow != null ? BackdropModifiers.shadow(modifier, shadow) : modifier), 0.0F,
                            ComposeUtils.paddingTop(itemScope), 0.0F, 0.0F, 13);
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getStart(),
                            composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer boxedHash = keyHash;
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHash);
                    Updater.syncKeyHash(composer);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // The divider is drawn in DividerDefaults' colour. It is composed before
                    // provideLocals, so it comes first among the column's children.
                    ComposeUtils.divider(ComposeUtils.padding(
                            ComposeUtils.paddingSymmetric(SizeKt.fillMaxWidth(modifier, 1.0F), 12.0F, 0.0F, 2), 0.0F,
                            0.0F, 0.0F, 12.0F, 7), composer, 6, 0);
                    // provideLocals supplies null for LocalOverscrollFactory (no overscroll effect) to the nested content,
                    // which is remembered under a fixed key.
                    CompositionLocalKt.CompositionLocalProvider(OverscrollKt.getLocalOverscrollFactory().provides(null), (Function2) ComposableLambdaKt
                            .rememberComposableLambda(-986741923, true, new ClickableRowContent(title, null, onClick), composer, 54),
                            composer, 48);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Index 1 composes the same item column as index 0 but without the divider card. Its
            // nested content (ClickableRowContent) is built from the OverrideEntry override and onClick.
            case 1: {
                ShadowLayerRenderer shadow = (ShadowLayerRenderer) firstValue;
                OverrideEntry override = (OverrideEntry) secondValue;
                ClickAction onClick = (ClickAction) thirdValue;
                PaddingValues itemScope = (PaddingValues) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                itemScope.getClass();
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(itemScope) ? 2 : changedBit;
                }
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    Modifier columnModifier = ComposeUtils.padding(ScrollKt.verticalScroll(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false)
                            .then(shadow != null ? BackdropModifiers.shadow(modifier, shadow) : modifier), 0.0F,
                            ComposeUtils.paddingTop(itemScope), 0.0F, 0.0F, 13);
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getStart(),
                            composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer boxedHash = keyHash;
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHash);
                    Updater.syncKeyHash(composer);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    CompositionLocalKt.CompositionLocalProvider(OverscrollKt.getLocalOverscrollFactory().provides(null), (Function2) ComposableLambdaKt
                            .rememberComposableLambda(870345450, true, new ClickableRowContent(override.name, override.url, onClick), composer, 54),
                            composer, 48);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Index 2 composes a box holding an inset spacer, then a column with the optional
            // update card, then a spacer sized by the navigation-bar insets.
            case 2: {
                ReleaseInfo update = (ReleaseInfo) secondValue;
                ShadowLayerRenderer shadow = (ShadowLayerRenderer) firstValue;
                List items = (List) thirdValue;
                PaddingValues column = (PaddingValues) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                column.getClass();
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(column) ? 2 : changedBit;
                }
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier base = Modifier.Companion;
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, base);
                    ComposeUiNode.Companion.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    Function2 startKind = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(startKind, composer, boxPolicy);
                    Function2 layoutKind = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(layoutKind, composer, locals);
                    Integer boxedHash = keyHash;
                    Function2 pidKind = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updater.set(pidKind, composer, boxedHash);
                    Updater.syncKeyHash(composer);
                    Function2 keyKind = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(keyKind, composer, materialized);
                    PaddingValues insets = column;
                    // The first spacer is sized from the content padding the scope argument
                    // carries.
                    SpacerKt.Spacer(PaddingKt.padding(Modifier.Companion, insets), composer, 0);
                    Modifier columnModifier = ComposeUtils.padding(base, 0.0F, 0.0F, 0.0F, 12.0F, 7);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(),
                            Alignment.Companion.getStart(), composer, 0);
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    Updater.set(startKind, composer, columnPolicy);
                    Updater.set(layoutKind, composer, columnLocals);
                    Updater.setCompositeKey(columnHash, composer, pidKind, composer);
                    Updater.set(keyKind, composer, columnMaterialized);
                    // With no update, an empty keyed group takes the card's place. The
                    // navigation-bar spacer after it is still composed.
                    if (update == null) {
                        composer.startReplaceGroup(-1639266568);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1639266567);
                        // With a shadow, the card modifier adds shadowBackground built from the
                        // items list, and the container color becomes ColorValues.transparent. Without
                        // one, the container uses containerColor from LocalColors. The card
                        // carries the About.UpdateCard tag.
                        Modifier cardModifier = TestTagKt.testTag(ComposeUtils.padding(
                                ComposeUtils.paddingSymmetric(SizeKt.fillMaxWidth(base, 1.0F), 12.0F, 0.0F, 2), 0.0F,
                                0.0F, 0.0F, 12.0F, 7)
                                .then(shadow != null ? BackdropModifiers.shadowBackground(shadow, ComposeUtils.boxDp(16.0F), 60.0F,
                                        items, null, 232) : base),
                                "About.UpdateCard");
                        Shape shape = CardDefaults.INSTANCE.getShape(composer, 6);
                        long containerColor;
                        if (shadow != null) {
                            composer.startReplaceGroup(-1474460900);
                            composer.endReplaceGroup();
                            containerColor = ColorValues.transparent;
                        } else {
                            composer.startReplaceGroup(-1474459967);
                            containerColor = ((AppColors) composer.consume(LocalColors.current)).cardBackground();
                            composer.endReplaceGroup();
                        }
                        CardWidgets.card(cardModifier, 0.0F, null,
                                SurfaceCard.colors(432, 0, containerColor, ColorValues.transparent, composer),
                                (Function3) ComposableLambdaKt.rememberComposableLambda(742802208, true, new ComposableFunction2(1, update),
                                        composer, 54),
                                composer, 24576, 6);
                        composer.endReplaceGroup();
                    }
                    WindowInsets navigationBars = WindowInsets_notMobileKt.getNavigationBars(WindowInsets.Companion, composer, 0);
                    SpacerKt.Spacer(WindowInsetsSizeKt.windowInsetsBottomHeight(Modifier.Companion, navigationBars), composer, 0);
                    // These close the column node and then the box node, the reverse of the order
                    // in which they were opened.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Index 3 composes the log screen only when the LogsViewModel in first is non-null. The
            // back action (pop the navigation state) is rebuilt when changedInstance reports a new
            // callback.
            case 3: {
                LogsViewModel sync = (LogsViewModel) firstValue;
                CoroutineScope filterState = (CoroutineScope) secondValue;
                NavigationState callback = (NavigationState) thirdValue;
                RouteBindAddress hiScope = (RouteBindAddress) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                hiScope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    if (sync == null) {
                        composer.startReplaceGroup(-1187398460);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1187398459);
                        boolean changed = composer.changedInstance(callback);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = (Function0) () -> {
                                callback.pop();
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(onClick);
                        }
                        LogViewsKt.renderLogsScreen(sync, filterState, (Function0) onClick, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Index 4 composes a panel for the PreferenceStore. The panel is marked busy while the
            // collected home state is loading or saving.
            case 4: {
                PreferenceStore store = (PreferenceStore) firstValue;
                ProxyViewModel owner = (ProxyViewModel) secondValue;
                NavigationState callback = (NavigationState) thirdValue;
                ThemeRoute homeScope = (ThemeRoute) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                homeScope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    if (store == null) {
                        composer.startReplaceGroup(-1415399876);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1415399875);
                        StateFlow stream;
                        // Null passes through each step. No owner means no stream, no stream means
                        // nothing is collected, and no collected state leaves value null and busy
                        // false.
                        if (owner != null) {
                            stream = owner.getUiState();
                        } else {
                            stream = null;
                        }
                        State collected;
                        if (stream == null) {
                            composer.startReplaceGroup(1722241494);
                            composer.endReplaceGroup();
                            collected = null;
                        } else {
                            composer.startReplaceGroup(1995218827);
                            collected = SnapshotStateKt.collectAsState(stream, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
                            composer.endReplaceGroup();
                        }
                        HomeUiState value;
                        if (collected != null) {
                            value = (HomeUiState) collected.getValue();
                        } else {
                            value = null;
                        }
                        // For example, loading false and saving true gives busy true. A null value
                        // gives false without reading either field.
                        boolean busy = value != null && value.isStarting || value != null && value.isStopping;
                        boolean changed = composer.changedInstance(callback);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = (Function0) () -> {
                                callback.pop();
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(onClick);
                        }
                        ButtonDefaults4.panel(store, busy, (Function0) onClick, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Index 5 composes an import card for one keyed item, with five cached actions and
            // optional added and removed counts read from the profile's saved rule edits.
            case 5: {
                ImportViewModel viewModel = (ImportViewModel) firstValue;
                NavigationState callback = (NavigationState) secondValue;
                ProxySettingsViewModel settings = (ProxySettingsViewModel) thirdValue;
                RouteSettings item = (RouteSettings) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                item.getClass();
                String key = item.key;
                // Bit 8 chooses how the item is compared: changed(item) when it is clear,
                // changedInstance(item) when it is set. The result sets 4 or 2, as in the other
                // item bodies.
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2;
                }
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    if (viewModel == null) {
                        composer.startReplaceGroup(-1606035986);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1606035985);
                        String itemKey = item.key;
                        boolean firstChanged = composer.changedInstance(callback);
                        Object firstSlot = composer.rememberedValue();
                        // The first two actions depend only on the callback: the first closes the
                        // page, the second opens the list of all overrides.
                        if (firstChanged || firstSlot == empty) {
                            firstSlot = (Function0) () -> {
                                callback.pop();
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(firstSlot);
                        }
                        Function0 onFirst = (Function0) firstSlot;
                        boolean secondChanged = composer.changedInstance(callback);
                        Object secondSlot = composer.rememberedValue();
                        if (secondChanged || secondSlot == empty) {
                            secondSlot = (Function0) () -> {
                                callback.openPage(OverrideListRoute.INSTANCE);
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(secondSlot);
                        }
                        Function0 onSecond = (Function0) secondSlot;
                        boolean callbackChanged = composer.changedInstance(callback);
                        // itemFlags keeps bits 1 to 3. The item counts as changed when that value
                        // equals 4, or when bit 8 is set and changedInstance(item) is true. For
                        // example, flags 4 rebuilds the action, while flags 2 keeps the cached one
                        // unless the callback changed.
                        int itemFlags = flags & 0xe;
                        boolean thirdChanged = callbackChanged
                                | (itemFlags == 4 || (flags & 8) != 0 && composer.changedInstance(item));
                        Object thirdSlot = composer.rememberedValue();
                        if (thirdChanged || thirdSlot == empty) {
                            // Opens the overrides applied to this profile.
                            thirdSlot = (Function0) () -> {
                                callback.openPage(new RouteBackup(item.key));
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(thirdSlot);
                        }
                        Function0 onThird = (Function0) thirdSlot;
                        boolean fourthChanged = composer.changedInstance(callback)
                                | (itemFlags == 4 || (flags & 8) != 0 && composer.changedInstance(item));
                        Object fourthSlot = composer.rememberedValue();
                        if (fourthChanged || fourthSlot == empty) {
                            // Opens the profile's rule search page (RouteHosts carries no profile id yet).
                            fourthSlot = (Function0) () -> {
                                callback.openPage(RouteHosts.INSTANCE);
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(fourthSlot);
                        }
                        Function0 onFourth = (Function0) fourthSlot;
                        ImportCounts counts;
                        // Counts exist only when settings is non-null and the collected detail is
                        // non-null. Either one being null yields null counts.
                        if (settings == null) {
                            composer.startReplaceGroup(-727237373);
                            composer.endReplaceGroup();
                            counts = null;
                        } else {
                            composer.startReplaceGroup(-727237372);
                            boolean keyChanged = composer.changed(key);
                            Object flow = composer.rememberedValue();
                            // The flow is rebuilt only when the item key changes. It wraps the
                            // profile list's stream in an OverrideFlow for that key, so a
                            // different settings object alone does not replace the cached flow.
                            if (keyChanged || flow == empty) {
                                key.getClass();
                                RuleManager repositories = settings.repository;
                                repositories.getClass();
                                ProfileStore repository = repositories.profileStore;
                                repository.getClass();
                                StateFlow overrides = repository.observeProfiles();
                                flow = FlowKt.distinctUntilChanged(new OverrideFlow(overrides, repositories, key));
                                composer.updateRememberedValue(flow);
                            }
                            // The cached flow is collected with the lifecycle read from
                            // LocalLifecycleOwner and Lifecycle.State.STARTED, and the current
                            // RuleEdits are read from the resulting state.
                            RuleEdits detail = (RuleEdits) FlowExtKt.collectAsStateWithLifecycle(
                                    (Flow) flow, null,
                                    ((LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle(),
                                    Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, composer, 48, 0).getValue();
                            // For example, a detail with 2 added and 1 removed entries gives
                            // ImportCounts(2, 1).
                            counts = detail != null ? new ImportCounts(detail.customRules.size(), detail.disabledBuiltins.size())
                                    : null;
                            composer.endReplaceGroup();
                        }
                        boolean fifthChanged = composer.changedInstance(callback)
                                | (itemFlags == 4 || (flags & 8) != 0 && composer.changedInstance(item));
                        Object fifthSlot = composer.rememberedValue();
                        if (fifthChanged || fifthSlot == empty) {
                            // Opens the profile's rule editor (RouteRules carries no profile id yet).
                            fifthSlot = (Function0) () -> {
                                callback.openPage(RouteRules.INSTANCE);
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(fifthSlot);
                        }
                        ImportHelpers.card(itemKey, viewModel, onFirst, onSecond, onThird, onFourth, counts,
                                (Function0) fifthSlot, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Index 6 composes import content for one item, but only when both the ImportViewModel
            // and the OverrideViewModel are present. Otherwise it emits an empty keyed group.
            case 6: {
                ImportViewModel viewModel = (ImportViewModel) firstValue;
                OverrideViewModel messenger = (OverrideViewModel) secondValue;
                NavigationState callback = (NavigationState) thirdValue;
                RouteBackup item = (RouteBackup) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                item.getClass();
                if ((flags & 6) == 0) {
                    flags |= !((flags & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 2
                            : changedBit;
                }
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    // The two values are checked together, so a single missing one takes the empty
                    // branch.
                    if (viewModel != null && messenger != null) {
                        composer.startReplaceGroup(-2055032250);
                        String key = item.key;
                        boolean changed = composer.changedInstance(callback);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = (Function0) () -> {
                                callback.pop();
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(onClick);
                        }
                        ImportHelpers2.content(key, viewModel, messenger, (Function0) onClick, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2054714159);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Index 7 composes the override editor (renderProxyStatus) for one override when an OverrideViewModel is present.
            // It passes two callback actions and a filter action keyed on the CoroutineScope.
            case 7: {
                OverrideViewModel messenger = (OverrideViewModel) firstValue;
                NavigationState callback = (NavigationState) secondValue;
                CoroutineScope filterState = (CoroutineScope) thirdValue;
                RouteDns item = (RouteDns) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                item.getClass();
                if ((flags & 6) == 0) {
                    flags |= !((flags & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 2
                            : changedBit;
                }
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    if (messenger == null) {
                        composer.startReplaceGroup(2129431834);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2129431835);
                        String key = item.key;
                        boolean firstChanged = composer.changedInstance(callback);
                        Object firstSlot = composer.rememberedValue();
                        if (firstChanged || firstSlot == empty) {
                            firstSlot = (Function0) () -> {
                                callback.pop();
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(firstSlot);
                        }
                        Function0 onFirst = (Function0) firstSlot;
                        boolean secondChanged = composer.changedInstance(callback);
                        Object secondSlot = composer.rememberedValue();
                        if (secondChanged || secondSlot == empty) {
                            secondSlot = (Function0) () -> {
                                callback.pop();
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(secondSlot);
                        }
                        Function0 onSecond = (Function0) secondSlot;
                        // The filter action depends only on filterState, so a new callback alone
                        // does not rebuild it.
                        boolean filterChanged = composer.changed(filterState);
                        Object filterSlot = composer.rememberedValue();
                        if (filterChanged || filterSlot == empty) {
                            // LEFT: the editor hands the id of a saved new override to this action;
                            // what is done with it in the captured scope is not known, so nothing is.
                            filterSlot = (Function1) id -> Unit.INSTANCE;
                            composer.updateRememberedValue(filterSlot);
                        }
                        ProxyStatusScreens.renderProxyStatus(key, messenger, onFirst, onSecond, (Function1) filterSlot, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Index 8 is not a composable body. The scope and flags slots carry a Throwable and a
            // CoroutineContext, and only the captured value, the channel and the target are read.
            case 8: {
                BufferedChannel channel = (BufferedChannel) secondValue;
                SelectInstance target = (SelectInstance) thirdValue;
                Throwable error = (Throwable) scopeArg;
                CoroutineContext context = (CoroutineContext) flagsArg;
                // Hands the value to the channel's handler unless it is the empty marker.
                if (firstValue != ChannelMarkers.EMPTY) {
                    // target is cast to SelectImplementation to read its context, so a target of any other type
                    // fails with ClassCastException here.
                    OnUndeliveredElementKt.callUndeliveredElement(channel.onUndeliveredElement, firstValue, ((SelectImplementation) target).getContext());
                }
                return unit;
            }
            // Index 9 composes a selectable list row for one entry. Both its trailing content and
            // its click action depend on whether the entry's key is in selectedKeys.
            case 9: {
                ArrayList selectedKeys = (ArrayList) firstValue;
                ChainProxyOption entry = (ChainProxyOption) secondValue;
                State state = (State) thirdValue;
                BoxScope box = (BoxScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                box.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Membership is tested with entry.toTarget(), the same key that is passed to the
                    // summary formatter in the next lines.
                    boolean contains = selectedKeys.contains(entry.toTarget());
                    String title = entry.name;
                    String summary = Formatters.summary(entry.toTarget(), entry.type, composer);
                    // The trailing content receives the precomputed contains flag together with
                    // the state, the list and the entry.
                    ComposableLambda trailing = ComposableLambdaKt.rememberComposableLambda(1226923889, true,
                            new ActionLambda4(state, selectedKeys, entry, contains, 0), composer, 54);
                    boolean changed = composer.changed(state) | composer.changedInstance(selectedKeys)
                            | composer.changed(entry);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        // A tap removes the candidate from the chain when it is a hop, and adds it at
                        // the end otherwise; the new hop list goes to the selection state.
                        onClick = (Function0) () -> {
                            ArrayList next = new ArrayList(selectedKeys);
                            ChainNode node = entry.toTarget();
                            if (!next.remove(node)) {
                                next.add(node);
                            }
                            ((MutableState) state).setValue(next);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(onClick);
                    }
                    ListItems.row(null, title, null, summary, null, trailing, null, null, null,
                            (Function0) onClick, null, false, false, null, composer, 196608, 0, 32213);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Index 10 composes a collapsible group header that is expanded unless its name is in
            // collapsedGroups. The toggle action is keyed on the view model and the group name.
            case 10: {
                String group = (String) secondValue;
                GroupViewModel viewModel = (GroupViewModel) firstValue;
                State uiState = (State) thirdValue;
                BoxScope box = (BoxScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                box.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    boolean expanded = !((GroupUiState) uiState.getValue()).collapsedGroups.contains(group);
                    boolean changed = composer.changed(viewModel) | composer.changed(group);
                    Object onToggle = composer.rememberedValue();
                    if (changed || onToggle == empty) {
                        onToggle = (Function1) expand -> {
                            viewModel.setGroupExpanded(group, (Boolean) expand);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(onToggle);
                    }
                    ToggleUtils.toggleItem(expanded, (Function1) onToggle, group, Modifier.Companion, null, null, false, composer, 0, 16376);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Index 11 composes a connection card: a header row with a network badge, the
            // destination and a close icon, then the proxy chain, the matched rule, a divider and
            // a footer row with traffic and process path.
            case 11: {
                ConnectionInfo connection = (ConnectionInfo) firstValue;
                ConnectionMetadata metadata = (ConnectionMetadata) secondValue;
                Function0 onClose = (Function0) thirdValue;
                BoxScope box = (BoxScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                box.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    Modifier base = Modifier.Companion;
                    Modifier headerModifier = SizeKt.fillMaxWidth(base, 1.0F);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getBottom();
                    MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(
                            ComposeUtils.spacedBy(8.0F), verticalAlignment, composer, 54);
                    int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    Function2 startKind = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(startKind, composer, headerPolicy);
                    Function2 layoutKind = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(layoutKind, composer, headerLocals);
                    Integer boxedHash = headerHash;
                    Function2 pidKind = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updater.set(pidKind, composer, boxedHash);
                    Updater.syncKeyHash(composer);
                    Function2 keyKind = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(keyKind, composer, headerMaterialized);
                    // The badge background uses the text color at 0.08 alpha, and the badge
                    // content is centred through a box policy.
                    Modifier badgeModifier = ComposeUtils.padding(ComposeUtils.roundedBackground(3.0F, 390,
                            ColorValues.withAlpha(0.08F, AppColors.current(composer).textPrimary()), composer, base), 5.0F, 1.0F);
                    MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int badgeHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
                    Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    Updater.set(startKind, composer, badgePolicy);
                    Updater.set(layoutKind, composer, badgeLocals);
                    Updater.setCompositeKey(badgeHash, composer, pidKind, composer);
                    Updater.set(keyKind, composer, badgeMaterialized);
                    // Locale.ROOT keeps upper-casing independent of the device language, so a
                    // network value such as tcp always becomes TCP.
                    String network = metadata.network.toUpperCase(Locale.ROOT);
                    network.getClass();
                    long badgeSize = TextUnitKt.getSp(9);
                    FontWeight semiBold = FontWeight.Companion.getSemiBold();
                    TextViews.text(network, null, AppColors.current(composer).secondaryTextColor(), null, badgeSize, semiBold,
                            FontFamily.Companion.getMonospace(), 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                            261930);
                    composer.endNode();
                    String host = metadata.host;
                    // An empty host falls back to ip:port. For example, an empty host with
                    // destinationIp A and port 443 gives A:443, while a non-empty host is shown as
                    // is.
                    String destination = host.length() == 0
                            ? metadata.destinationIp + ":" + metadata.destinationPort : host;
                    long titleSize = TextUnitKt.getSp(14);
                    FontWeight medium = FontWeight.Companion.getMedium();
                    long titleColor = AppColors.current(composer).textPrimary();
                    TextViews.text(destination, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), titleColor, null, titleSize, medium, null, 0L,
                            null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241576);
                    Modifier closeSize = SizeModifiers.size(base, 14.0F);
                    String id = connection.id;
                    String payload = connection.rulePayload;
                    id.getClass();
                    Modifier closeTagged = TestTagKt.testTag(closeSize, "Connection.Close.".concat(id));
                    // The interaction source is taken from the next slot; a new one is made and
                    // stored when that slot still holds the empty sentinel.
                    Object interaction = composer.rememberedValue();
                    if (interaction == empty) {
                        interaction = InteractionSourceKt.MutableInteractionSource();
                        composer.updateRememberedValue(interaction);
                    }
                    Modifier closeModifier = ComposeUtils.clickable(closeTagged,
                            (MutableInteractionSource) interaction,
                            null, false, ComposeUtils.role(0), onClose, 12);
                    ImageVector closeIcon = ScreenIcons.getClose();
                    String closeLabel = ComposeSupport.stringResource(R.string.common_close, composer);
                    long closeTint = AppColors.current(composer).secondaryTextColor();
                    IconViews.icon(closeIcon, closeLabel, closeModifier, closeTint, composer, 0, 0);
                    // Closes the header row. The badge box was already closed by the
                    // endGroup(true) after the network text.
                    composer.endNode();
                    if (!connection.chains.isEmpty()) {
                        composer.startReplaceGroup(1608570790);
                        // Chains are joined with an arrow separator, so [A, B, C] becomes A → B →
                        // C. An empty list skips the text and leaves an empty keyed group.
                        String chain = CollectionsKt.joinToString(connection.chains, " \u2192 ", "", "", -1, "...", null);
                        Modifier chainModifier = ComposeUtils.padding(base, 0.0F, 2.0F, 0.0F, 0.0F, 13);
                        long chainSize = TextUnitKt.getSp(12);
                        TextViews.text(chain, chainModifier, ColorValues.withAlpha(0.8F, AppColors.current(composer).primaryColor()),
                                null, chainSize, medium, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597488,
                                24960, 241576);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1608941085);
                        composer.endReplaceGroup();
                    }
                    StringBuilder builder = new StringBuilder();
                    builder.append(connection.rule);
                    // The payload is appended in parentheses only when it is non-empty. Rule
                    // DOMAIN with payload x gives DOMAIN(x), and with an empty payload just
                    // DOMAIN.
                    if (payload.length() > 0) {
                        builder.append("(" + payload + ")");
                    }
                    String ruleText = builder.toString();
                    Modifier ruleModifier = ComposeUtils.padding(base, 0.0F, 2.0F, 0.0F, 0.0F, 13);
                    long ruleSize = TextUnitKt.getSp(12);
                    TextViews.text(ruleText, ruleModifier, AppColors.current(composer).secondaryTextColor(), null, ruleSize,
                            null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24624, 24960, 241640);
                    // A divider separates the rule line from the footer row.
                    ComposeUtils.divider(ComposeUtils.paddingSymmetric(base, 0.0F, 8.0F, 1), composer, 6, 6);
                    Modifier footerModifier = SizeKt.fillMaxWidth(base, 1.0F);
                    MeasurePolicy footerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(),
                            verticalAlignment, composer, 54);
                    int footerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier footerMaterialized = ComposedModifierKt.materializeModifier(composer, footerModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    Updater.set(startKind, composer, footerPolicy);
                    Updater.set(layoutKind, composer, footerLocals);
                    Updater.setCompositeKey(footerHash, composer, pidKind, composer);
                    Updater.set(keyKind, composer, footerMaterialized);
                    // Both counters go through formatBytes. The text reads as an up arrow with the
                    // upload, two spaces, then a down arrow with the download.
                    String traffic = "\u2191 " + ComposeUtils.formatBytes(connection.upload) + "  \u2193 "
                            + ComposeUtils.formatBytes(connection.download);
                    long trafficSize = TextUnitKt.getSp(12);
                    TextViews.text(traffic, null, AppColors.current(composer).secondaryTextColor(), null, trafficSize, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    // The process path is added only when it is non-empty, after the traffic text
                    // in the same footer row.
                    if (metadata.processPath.length() > 0) {
                        composer.startReplaceGroup(1369001358);
                        String processPath = metadata.processPath;
                        long processSize = TextUnitKt.getSp(12);
                        TextViews.text(processPath, null, AppColors.current(composer).secondaryTextColor(), null,
                                processSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960,
                                241642);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1369270872);
                        composer.endReplaceGroup();
                    }
                    // Closes the footer row node, the last node this body opens.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Indices 12 to 20 delegate to the private bodies with the same three invoke
            // arguments. Each of those bodies reads the captured values itself.
            case 12:
                return backupLocalRow(scopeArg, composerArg, flagsArg);
            case 13:
                return dnsQueryPanel(scopeArg, composerArg, flagsArg);
            case 14:
                return bindAddressRow(scopeArg, composerArg, flagsArg);
            case 15:
                return overrideActions(scopeArg, composerArg, flagsArg);
            case 16:
                return ruleOverrideDeleteButton(scopeArg, composerArg, flagsArg);
            case 17:
                return ruleOverrideTemplates(scopeArg, composerArg, flagsArg);
            case 18:
                return ruleOverrideTemplateDelete(scopeArg, composerArg, flagsArg);
            case 19:
                return cancelAction(scopeArg, composerArg, flagsArg);
            case 20:
                return statusContent(scopeArg, composerArg, flagsArg);
            // Index 21 forwards the three captured values to HomeStatusComponents.StatusCard, passing 0 as
            // its flags.
            case 21: {
                HomeUiState state = (HomeUiState) firstValue;
                String title = (String) secondValue;
                StatusToggle model = (StatusToggle) thirdValue;
                ColumnScope column = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                column.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    HomeStatusComponents.StatusCard(state, title, model, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Any index not matched above composes a row showing the current Wi-Fi SSID, or the
            // unknown-SSID string when the state holds null. Clicking it re-reads the SSID.
            default: {
                AppEnvironment dialog = (AppEnvironment) firstValue;
                State ssidState = (State) secondValue;
                State policyState = (State) thirdValue;
                BoxScope box = (BoxScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                box.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    String title = ComposeSupport.stringResource(R.string.wifi_policy_current, composer);
                    String ssid = (String) ssidState.getValue();
                    if (ssid == null) {
                        ssid = StringBuilderUtils.getString(composer, -1588030203, R.string.wifi_policy_unknown_ssid,
                                composer, false);
                    } else {
                        composer.startReplaceGroup(-1588030668);
                        composer.endReplaceGroup();
                    }
                    // The click action captures the dialog and both states, but it is rebuilt only
                    // when the dialog instance changes.
                    boolean changed = composer.changedInstance(dialog);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        // A tap re-reads the permission and the current SSID.
                        onClick = (Function0) () -> {
                            WifiPolicyScreenKt.refreshPermissionState(dialog, (MutableState) policyState, (MutableState) ssidState);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(onClick);
                    }
                    SuspendUtils.showDialog(0, 3574, null, (Function0) onClick, composer, null, title, ssid, false,
                            false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
