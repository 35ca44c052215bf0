/*
 * Composable screens and parts for searching and editing rule overrides. RuleOverrideSearchPage
 * loads a group through the view model and filters its rules by a trimmed query. It then hands the
 * shared state to a scaffold with header, action and list lambdas, plus template picker and save
 * dialogs. RuleOverrideRow, SwitchRow, TopEndOverlay and addRuleRows supply the row, switch, menu
 * and lazy-list parts. Every composable follows one pattern: open a restart group, build a dirty
 * mask of changed parameters, render or skip, then store an onRestart lambda carrying the same
 * arguments and the caller's original changed mask.
 */
package unnamed;

import com.calnolio.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;

import androidx.compose.ui.platform.TestTagKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import java.util.List;
import kotlin.jvm.functions.Function4;
public abstract class RuleOverrideScreensKt {
    /**
     * Built once when the class loads, so every caller shares these two instances.
     */
    public static final ComposableLambda primaryLambda = ComposableLambdaKt.composableLambdaInstance(2025542983, false, new LambdaFactory(27));
    public static final ComposableLambda secondaryLambda = ComposableLambdaKt.composableLambdaInstance(836863742, false, new LambdaFactory(28));

    public static final void SwitchRow(ImageVector itemState, String titleText, boolean checked, Function0 onToggle,
            String testTag, Composer composer, int changed) {
        composer.startRestartGroup(1378108794);
        // Bit flags recording which parameters changed since the last composition.
        int dirty = changed | (composer.changed(itemState) ? 4 : 2) | (composer.changed(titleText) ? 32 : 16)
                | (composer.changed(checked) ? 256 : 128) | (composer.changedInstance(onToggle) ? 2048 : 1024);
        // Each parameter owns a three-bit slot from bit 1 upward, where the lower value marks it
        // unchanged and the higher value changed. 0x2493 samples bit 0 and the low bit of the
        // first five slots, and 9362 (0x2492) means all of them read unchanged with no forced
        // render. For example, a changed titleText sets 32 instead of 16, the comparison fails,
        // and the row is rendered.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // dirty >> 9 & 0xe moves onToggle's slot (bits 10 to 12) into slot 1, dirty & 0x380
            // keeps checked's slot, and 0x6000000 adds fixed flags.
            SwitchComponents.switchRow(onToggle, TestTagKt.testTag(Modifier.Companion, testTag), checked,
                    false, 0L, 0.0F, 0.0F, 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(-1399905318, true, new SwitchLabel(itemState, titleText, checked), composer, 54),
                    composer, dirty >> 9 & 0xe | 0x6000000 | dirty & 0x380, 248);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a lambda that replays this call with the same arguments and the
        // caller's changed mask, not the computed dirty one.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TaggedInvoker(itemState, titleText, checked, onToggle, testTag, changed, 0));
        }
    }

    public static final void TopEndOverlay(boolean expanded, boolean firstEnabled, boolean secondEnabled,
            boolean thirdEnabled, Function0 onDismiss, Function0 onFirst, Function0 onSecond,
            Function0 onThird, Composer composer, int changed) {
        composer.startRestartGroup(1572975325);
        // onThird owns slot 8 (bits 22 to 24): 4194304 marks it unchanged and 8388608 changed.
        int dirty = changed | (composer.changed(expanded) ? 4 : 2)
                | (composer.changed(firstEnabled) ? 32 : 16)
                | (composer.changed(secondEnabled) ? 256 : 128)
                | (composer.changed(thirdEnabled) ? 2048 : 1024)
                | (composer.changedInstance(onThird) ? 8388608 : 4194304);
        // 0x492493 samples bit 0 and the low bit of slots 1 to 8; 4793490 (0x492492) is the
        // all-unchanged pattern, the only one that allows skipping.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            // The menu body is one remembered lambda holding every enabled flag, the three click
            // handlers and onDismiss.
            ComposableLambda menuContent = ComposableLambdaKt.rememberComposableLambda(-1410548249, true,
                    new PopupLambda(firstEnabled, onFirst, secondEnabled, onSecond, thirdEnabled, onThird, onDismiss),
                    composer, 54);
            // The menu is anchored to the top-end corner with default offsets; only expanded's
            // slot from dirty is passed down.
            BoxWithAlign.anchoredMenu(expanded, null, MenuOffsets.DEFAULT, Alignment.Companion.getTopEnd(), false, onDismiss, 0.0F,
                    menuContent, composer, dirty & 0xe | 0x30030c00);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ToggleLambda(expanded, firstEnabled, secondEnabled, thirdEnabled, onDismiss,
                    onFirst, onSecond, onThird, changed));
        }
    }

    public static final void RuleOverrideSearchPage(String groupName, String keyword, ProxySettingsViewModel viewModel,
            Function0 onListScroll, Function0 bottomInsets, Function1 onBack, Composer composer,
            int changed) {
        // Each getClass call throws NullPointerException for a null argument before the restart
        // group opens.
        groupName.getClass();
        keyword.getClass();
        viewModel.getClass();
        composer.startRestartGroup(-1649907320);
        int dirty = changed | (composer.changed(groupName) ? 4 : 2) | (composer.changed(keyword) ? 32 : 16)
                | (composer.changed(viewModel) ? 256 : 128)
                | (composer.changedInstance(onListScroll) ? 2048 : 1024)
                | (composer.changedInstance(bottomInsets) ? 16384 : 8192)
                | (composer.changedInstance(onBack) ? 131072 : 65536);
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // viewModel's slot, reused below for several remembered actions: 256 means the view
            // model instance changed.
            int viewModelBits = dirty & 0x380;
            // Set when groupName, keyword or viewModel reads changed, which is 4, 32 and 256 in
            // their respective slots.
            int keysChanged = ((dirty & 0x70) == 32 ? 1 : 0) | (((dirty & 0xe) == 4 ? 1 : 0)
                    | (viewModelBits == 256 ? 1 : 0));
            Object loadEffect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The load task is rebuilt when any key changed or on first composition, when the
            // remembered slot still holds the EMPTY marker.
            if (keysChanged != 0 || loadEffect == empty) {
                BridgeTaskContinuation loadTask = new BridgeTaskContinuation(viewModel, groupName, keyword, null, 11);
                composer.updateRememberedValue(loadTask);
                loadEffect = loadTask;
            }
            // Runs the remembered load task with groupName and keyword as its keys.
            EffectsKt.LaunchedEffect(groupName, keyword, (Function2) loadEffect, composer, 0);
            State uiState = SnapshotStateKt.collectAsState(viewModel.stateFlow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            boolean isCurrent;
            // State counts as current only when it belongs to this groupName and is ready, so
            // state still holding another group is never treated as current.
            if (Intrinsics.areEqual(((RuleEditorState) uiState.getValue()).profileId, groupName)
                    && !((RuleEditorState) uiState.getValue()).loading) {
                isCurrent = true;
            } else {
                isCurrent = false;
            }
            boolean editable;
            // Editing also requires the current state not to be locked.
            if (isCurrent && !((RuleEditorState) uiState.getValue()).busy) {
                editable = true;
            } else {
                editable = false;
            }
            ImmutableList items = ((RuleEditorState) uiState.getValue()).primaryEntries;
            TopAppBarScrollBehavior scrollState = ComposeState.rememberScrollBehavior(null, composer, 15);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // The query state is created for the rule_override_search string (the bar's text), and
            // only its trimmed query is used for matching, so " dns " and "dns" filter alike.
            State queryState = TextStyles2.rememberExpandState(
                    ComposeSupport.stringResource(R.string.rule_override_search, composer), composer);
            String query = StringsKt.trim(((ProxyStatus) queryState.getValue()).query).toString();
            boolean itemsChanged = composer.changed(items);
            Object allIndices = composer.rememberedValue();
            // The full index list 0 to size-1 is rebuilt only when items changes; for 5 items it
            // is 0..4.
            if (itemsChanged || allIndices == empty) {
                items.getClass();
                allIndices = ExtensionsKt.toImmutableList(IntProgression.Companion.fromClosedRange(0, items.size() - 1, 1));
                composer.updateRememberedValue(allIndices);
            }
            ImmutableList indices = (ImmutableList) allIndices;
            // The filtered list depends on both items and query; the bitwise OR evaluates both
            // hasChanged calls every time.
            boolean filterChanged = composer.changed(items) | composer.changed(query);
            Object filtered = composer.rememberedValue();
            if (filterChanged || filtered == empty) {
                // An empty query reuses the full index list instance instead of building a copy.
                if (query.length() != 0) {
                    items.getClass();
                    IntRange range = new IntRange(0, items.size() - 1);
                    ArrayList matches = new ArrayList<>();
                    Iterator iterator = range.iterator();
                    // Keeps the indices of rules whose joined text contains the query, ignoring case.
                    while (true) {
                        // Walks the whole index range on every recompute; the scan ends when
                        // hasMore turns false.
                        IntProgressionIterator indexIterator = (IntProgressionIterator) iterator;
                        if (!indexIterator.hasNext()) {
                            break;
                        }
                        // The four fields are joined with single spaces, so a query can span
                        // fields: name "a", matcher "b", target "c" and note "d" give "a b c d",
                        // which matches "b c".
                        String[] fields = new String[4];
                        Object index = indexIterator.next();
                        RuleItem item = (RuleItem) items.get(((Number) index).intValue());
                        fields[0] = item.name;
                        fields[1] = item.description;
                        fields[2] = item.target;
                        fields[3] = item.options;
                        if (StringsKt.contains(CollectionsKt.joinToString(ArraysKt.asList(fields), " ", "", "", -1, "...", null), query, true)) {
                            // Matches keep their original indices, so they still address the
                            // unfiltered items list.
                            matches.add(index);
                        }
                    }
                    filtered = ExtensionsKt.toImmutableList(matches);
                } else {
                    filtered = indices;
                }
                composer.updateRememberedValue(filtered);
            }
            ImmutableList visibleIndices = (ImmutableList) filtered;
            // The hint is told whether the filtered list is empty.
            TextStyles2.clearModeEffect(queryState, visibleIndices.isEmpty(), composer, 0);
            Function0 scrollToTop = TextStyles2.rememberClearAction(scrollState, composer);
            Object menuValue = composer.rememberedValue();
            // The menu, picker and save flags start false and are created once; no key ever resets
            // them.
            if (menuValue == empty) {
                menuValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(menuValue);
            }
            State menuExpanded = (State) menuValue;
            Object pickerValue = composer.rememberedValue();
            if (pickerValue == empty) {
                pickerValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pickerValue);
            }
            State pickerVisible = (State) pickerValue;
            Object saveValue = composer.rememberedValue();
            if (saveValue == empty) {
                saveValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(saveValue);
            }
            State saveVisible = (State) saveValue;
            ShadowLayerRenderer backdrop = ShadowLayers.rememberRenderer(false, composer, 1);
            boolean hasBackdrop;
            if (backdrop != null) {
                hasBackdrop = true;
            } else {
                hasBackdrop = false;
            }
            long background;
            // With a backdrop the background is transparent, otherwise it is the scheme's surface
            // colour. Each branch opens its own replace group key, so switching branches swaps the
            // group rather than mixing the contents.
            if (hasBackdrop) {
                composer.startReplaceGroup(-717955661);
                composer.endReplaceGroup();
                background = ColorValues.transparent;
            } else {
                composer.startReplaceGroup(-717954385);
                background = ((AppColors) composer.consume(LocalColors.current)).surfaceColor();
                composer.endReplaceGroup();
            }
            // The header lambda receives the shared flags and states, the actions lambda gets the
            // filtered indices, and the list content lambda gets the full index list together with
            // items.
            ComposeState.scaffold(null,
                    ComposableLambdaKt.rememberComposableLambda(113412428, true,
                            new SearchHeader(backdrop, hasBackdrop, background, queryState, scrollState, onListScroll,
                                    editable, bottomInsets, viewModel, menuExpanded, uiState, pickerVisible, saveVisible,
                                    density, isCurrent, scrollToTop),
                            composer, 54),
                    null, null, 0, null, 0, null,
                    ComposableLambdaKt.rememberComposableLambda(1126150803, true,
                            new SearchActions(queryState, scrollToTop, items, visibleIndices, editable, viewModel, onBack),
                            composer, 54),
                    0L, null,
                    ComposableLambdaKt.rememberComposableLambda(-1386560448, true,
                            new RuleListContent(queryState, backdrop, scrollState, uiState, groupName, items, indices,
                                    editable, viewModel, onBack),
                            composer, 54),
                    composer, 100663344, 1789);
            // The picker dialog's dismiss action only clears pickerVisible and is created once,
            // while the pick and remove actions are rebuilt whenever viewModel's slot reads
            // changed.
            boolean pickerOpen = (Boolean) pickerVisible.getValue();
            ImmutableList templates = ((RuleEditorState) uiState.getValue()).templates;
            Object closePicker = composer.rememberedValue();
            if (closePicker == empty) {
                closePicker = new DismissAction(27, pickerVisible);
                composer.updateRememberedValue(closePicker);
            }
            Function0 onPickerDismiss = (Function0) closePicker;
            int pickerKeyChanged = viewModelBits == 256 ? 1 : 0;
            Object pickAction = composer.rememberedValue();
            if (pickerKeyChanged != 0 || pickAction == empty) {
                pickAction = new TemplateAction(viewModel, pickerVisible, 1);
                composer.updateRememberedValue(pickAction);
            }
            Function1 onTemplatePicked = (Function1) pickAction;
            int removeKeyChanged = viewModelBits == 256 ? 1 : 0;
            Object removeAction = composer.rememberedValue();
            if (removeKeyChanged != 0 || removeAction == empty) {
                removeAction = new ViewModelAction(6, viewModel);
                composer.updateRememberedValue(removeAction);
            }
            TemplatePickerDialog(pickerOpen, templates, onPickerDismiss, onTemplatePicked,
                    (Function1) removeAction, composer, 384);
            // The save dialog is wired the same way, using saveVisible and a TemplateAction built
            // with 0 instead of 1.
            boolean saveOpen = (Boolean) saveVisible.getValue();
            Object closeSave = composer.rememberedValue();
            if (closeSave == empty) {
                closeSave = new DismissAction(28, saveVisible);
                composer.updateRememberedValue(closeSave);
            }
            Function0 onSaveDismiss = (Function0) closeSave;
            int saveKeyChanged = viewModelBits == 256 ? 1 : 0;
            Object saveAction = composer.rememberedValue();
            if (saveKeyChanged != 0 || saveAction == empty) {
                saveAction = new TemplateAction(viewModel, saveVisible, 0);
                composer.updateRememberedValue(saveAction);
            }
            SaveTemplateDialog(saveOpen, onSaveDismiss, (Function1) saveAction, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ContentLambda2(groupName, keyword, viewModel, onListScroll, bottomInsets,
                    onBack, changed, 5));
        }
    }

    public static final void RuleOverrideRow(int position, RuleItem item, boolean selected, boolean elevated,
            boolean editable, Function0 onClick, Function0 onEdit, Composer composer, int changed) {
        composer.startRestartGroup(947540967);
        int dirty = changed | (composer.changed(position) ? 4 : 2) | (composer.changed(item) ? 32 : 16)
                | (composer.changed(selected) ? 256 : 128) | (composer.changed(elevated) ? 2048 : 1024)
                | (composer.changed(editable) ? 16384 : 8192)
                | (composer.changedInstance(onClick) ? 131072 : 65536)
                | (composer.changedInstance(onEdit) ? 1048576 : 524288);
        // 0x92493 samples bit 0 and the low bit of all seven parameter slots; 599186 (0x92492) is
        // the all-unchanged pattern.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            boolean builtIn = item.isBuiltin();
            String note = item.options;
            String matcher = item.description;
            String name = item.name;
            String title;
            // Built-in rules show "position. name", for example "3. Block"; custom rules append "
            // · " and the custom tag string.
            if (builtIn) {
                composer.startReplaceGroup(53809405);
                composer.endReplaceGroup();
                title = position + ". " + name;
            } else {
                composer.startReplaceGroup(53810484);
                title = position + ". " + name + " \u00b7 "
                        + ComposeSupport.stringResource(R.string.rule_override_custom_tag, composer);
                composer.endReplaceGroup();
            }
            // Details read "matcher → target · note", dropping the arrow part when matcher is
            // empty and the dot part when note is empty. For example, matcher "", target "DIRECT"
            // and note "" give just "DIRECT".
            StringBuilder sb = new StringBuilder();
            if (matcher.length() > 0) {
                sb.append(matcher);
                sb.append(" \u2192 ");
            }
            sb.append(item.target);
            if (note.length() > 0) {
                sb.append(" \u00b7 ");
                sb.append(note);
            }
            String details = sb.toString();
            // Elevated rows get an elevation of 12, other rows 0.
            float elevation = elevated ? 12.0F : 0.0F;
            // Row tags embed the position, for example "RuleOverride.Row.3", so each row can be
            // told apart.
            String rowTag = "RuleOverride.Row." + position;
            // dirty >> 6 & 0x7e moves the selected and elevated slots (bits 7 to 12) into slots 1
            // and 2 for SelectableCard.
            SelectableCard.render(selected, elevated, TestTagKt.testTag(Modifier.Companion, rowTag), 0L, 0L,
                    0.0F, 0.0F, 0.0F, 0.0F, elevation, null,
                    ComposableLambdaKt.rememberComposableLambda(788910168, true,
                            new RuleRowContent(title, item, details, editable, onEdit, position, onClick), composer, 54),
                    composer, dirty >> 6 & 0x7e, 384, 3064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RuleRowRestart(position, item, selected, elevated, editable, onClick, onEdit,
                    changed));
        }
    }

    public static final void TemplatePickerDialog(boolean visible, ImmutableList templates, Function0 onDismiss,
            Function1 onPick, Function1 onRemove, Composer composer, int changed) {
        composer.startRestartGroup(-2089907381);
        int dirty = changed | (composer.changed(visible) ? 4 : 2) | (composer.changed(templates) ? 32 : 16)
                | (composer.changedInstance(onPick) ? 2048 : 1024)
                | (composer.changedInstance(onRemove) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Object chosenValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // chosen starts as null and checkedSet as an empty persistent map; both are created
            // only once.
            if (chosenValue == empty) {
                chosenValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(chosenValue);
            }
            State chosen = (State) chosenValue;
            Object checkedValue = composer.rememberedValue();
            if (checkedValue == empty) {
                checkedValue = SnapshotStateKt.mutableStateOf(ExtensionsKt.persistentMapOf(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(checkedValue);
            }
            State checkedSet = (State) checkedValue;
            Boolean visibleKey = visible;
            int visibleBits = dirty & 0xe;
            // Set only when visible's slot reads 4, meaning it changed.
            int visibleChanged = visibleBits == 4 ? 1 : 0;
            Object resetEffect = composer.rememberedValue();
            // The effect receives both selection states and the visible flag; it is rebuilt when
            // visible changes and is run with visible as its key.
            if (visibleChanged != 0 || resetEffect == empty) {
                resetEffect = new SelectionResetEffect(0, null, chosen, checkedSet, visible);
                composer.updateRememberedValue(resetEffect);
            }
            EffectsKt.LaunchedEffect(visibleKey, (Function2) resetEffect, composer, 0);
            // The dialog is tagged "Dialog.TemplatePicker"; visible's slot is forwarded along with
            // the fixed 0x6000000 flags.
            ComposeKit.dialog(visible, TestTagKt.testTag(Modifier.Companion, "Dialog.TemplatePicker"),
                    ComposeSupport.stringResource(R.string.rule_override_apply_template, composer), 0L, null, 0L, 0L, false,
                    onDismiss, null, 0L, 0L, false, 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(-1501149875, true,
                            new ContentLambda2(onDismiss, templates, onRemove, onPick, checkedSet, chosen), composer, 54),
                    composer, visibleBits | 0x6000000, 65272);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TemplatePickerRestart(visible, templates, onDismiss, onPick, onRemove, changed));
        }
    }

    public static final void SaveTemplateDialog(boolean visible, Function0 onDismiss, Function1 onSave,
            Composer composer, int changed) {
        composer.startRestartGroup(-942424547);
        int dirty = changed | (composer.changed(visible) ? 4 : 2)
                | (composer.changedInstance(onSave) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // With no inputs, only the initializer, which is created once, decides the starting
            // name.
            Object[] inputs = new Object[0];
            Object initializer = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (initializer == empty) {
                initializer = new BoxLambda(21);
                composer.updateRememberedValue(initializer);
            }
            State nameState = (State) RememberSaveableKt.rememberSaveable(inputs,
                    (Function0) initializer, composer, 48);
            Boolean visibleKey = visible;
            int visibleBits = dirty & 0xe;
            boolean visibleChanged = visibleBits == 4;
            // The effect is rebuilt when the name state instance or visible changes; the OR
            // evaluates both checks.
            boolean effectChanged = composer.changed(nameState) | visibleChanged;
            Object visibilityEffect = composer.rememberedValue();
            if (effectChanged || visibilityEffect == empty) {
                visibilityEffect = new VisibilityEffect(visible, nameState, null, 2);
                composer.updateRememberedValue(visibilityEffect);
            }
            EffectsKt.LaunchedEffect(visibleKey, (Function2) visibilityEffect, composer, 0);
            // Title and summary come from the save_template strings; the body lambda holds the
            // name state and both handlers.
            ComposeKit.dialog(visible, TestTagKt.testTag(Modifier.Companion, "Dialog.TemplateSave"),
                    ComposeSupport.stringResource(R.string.rule_override_save_template, composer), 0L,
                    ComposeSupport.stringResource(R.string.rule_override_save_template_summary, composer), 0L, 0L, false,
                    onDismiss, null, 0L, 0L, false, 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(1641477791, true, new DialogContent(nameState, onDismiss, onSave, 15),
                            composer, 54),
                    composer, visibleBits | 0x6000000, 65256);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SaveTemplateRestart(visible, onDismiss, onSave, changed, 1));
        }
    }

    /**
     * Selected rows get the scheme's emphasis colour and others the muted colour. Each branch
     * opens a different replace group, and the single endGroup below closes whichever one was
     * opened.
     */
    public static final long resolveRowColor(boolean selected, Composer composer) {
        long color;
        if (selected) {
            composer.startReplaceGroup(263947506);
            color = ((AppColors) composer.consume(LocalColors.current)).emphasisColor();
        } else {
            composer.startReplaceGroup(263948739);
            color = ((AppColors) composer.consume(LocalColors.current)).mutedColor();
        }
        composer.endReplaceGroup();
        return color;
    }

    /**
     * Adds one lazy item per shown rule. Keys are resolved by a KeyedLookup that uses an ItemKey
     * over allItems, and content types come from shownItems. The content lambda gets both lists
     * plus the edit flag, the view model and onBack.
     */
    public static final void addRuleRows(LazyListScope builder, ImmutableList allItems, ImmutableList shownItems, boolean editable,
            ProxySettingsViewModel viewModel, Function1 onBack) {
        ItemKey keyOf = new ItemKey(allItems, 0);
        // The count comes from shownItems, so an empty filter result adds no rows.
        int size = ((List) shownItems).size();
        KeyedLookup keyLookup = new KeyedLookup(22, keyOf, shownItems);
        ContentTypeLookup typeLookup = new ContentTypeLookup(shownItems, 1);
        RuleItemContent content = new RuleItemContent(shownItems, allItems, shownItems, editable, viewModel, onBack);
        builder.items(size, keyLookup, typeLookup, (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, content));
    }
}
