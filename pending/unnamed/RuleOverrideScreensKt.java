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

public abstract class RuleOverrideScreensKt {
    /**
     * Built once when the class loads, so every caller shares these two instances.
     */
    public static final RememberedLambda primaryLambda = new RememberedLambda(2025542983, false, new LambdaFactory(27));
    public static final RememberedLambda secondaryLambda = new RememberedLambda(836863742, false, new LambdaFactory(28));

    public static final void SwitchRow(ItemState itemState, String titleText, boolean checked, ComposeModifier onToggle,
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
            SwitchComponents.switchRow(onToggle, TestTagModifiers.testTag(Modifier.Companion, testTag), checked,
                    false, 0L, 0.0F, 0.0F, 0.0F,
                    ComposableLambdas.rememberLambda(-1399905318, new SwitchLabel(itemState, titleText, checked), composer),
                    composer, dirty >> 9 & 0xe | 0x6000000 | dirty & 0x380, 248);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a lambda that replays this call with the same arguments and the
        // caller's changed mask, not the computed dirty one.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.onRestart = new RowLambda(itemState, titleText, checked, onToggle, testTag, changed, 0);
        }
    }

    public static final void TopEndOverlay(boolean expanded, boolean firstEnabled, boolean secondEnabled,
            boolean thirdEnabled, ComposeModifier onDismiss, ComposeModifier onFirst, ComposeModifier onSecond,
            ComposeModifier onThird, Composer composer, int changed) {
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
            RememberedLambda menuContent = ComposableLambdas.rememberLambda(-1410548249,
                    new PopupLambda(firstEnabled, onFirst, secondEnabled, onSecond, thirdEnabled, onThird, onDismiss),
                    composer);
            // The menu is anchored to the top-end corner with default offsets; only expanded's
            // slot from dirty is passed down.
            BoxWithAlign.anchoredMenu(expanded, null, MenuOffsets.DEFAULT, AlignmentEnum.TopEnd, false, onDismiss, 0.0F,
                    menuContent, composer, dirty & 0xe | 0x30030c00);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.onRestart = new ToggleLambda(expanded, firstEnabled, secondEnabled, thirdEnabled, onDismiss,
                    onFirst, onSecond, onThird, changed);
        }
    }

    public static final void RuleOverrideSearchPage(String groupName, String keyword, ProxySettingsViewModel viewModel,
            ComposeModifier onListScroll, ComposeModifier bottomInsets, ComposableFunction onBack, Composer composer,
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
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // The load task is rebuilt when any key changed or on first composition, when the
            // remembered slot still holds the EMPTY marker.
            if (keysChanged != 0 || loadEffect == empty) {
                BridgeTaskContinuation loadTask = new BridgeTaskContinuation(viewModel, groupName, keyword, null, 11);
                composer.updateRememberedValue(loadTask);
                loadEffect = loadTask;
            }
            // Runs the remembered load task with groupName and keyword as its keys.
            ModifierUtils.runEffectForKeys(groupName, keyword, (SuspendBlock) loadEffect, composer);
            ObservableValue uiState = ModifierUtils.observe(viewModel.stateFlow, composer);
            boolean isCurrent;
            // State counts as current only when it belongs to this groupName and is ready, so
            // state still holding another group is never treated as current.
            if (ComposableLambdas.sameValue(((FlowComposeScopeImpl) uiState.getValue()).groupName, groupName)
                    && ((FlowComposeScopeImpl) uiState.getValue()).ready) {
                isCurrent = true;
            } else {
                isCurrent = false;
            }
            boolean editable;
            // Editing also requires the current state not to be locked.
            if (isCurrent && !((FlowComposeScopeImpl) uiState.getValue()).locked) {
                editable = true;
            } else {
                editable = false;
            }
            ItemList items = ((FlowComposeScopeImpl) uiState.getValue()).items;
            ListScrollState scrollState = ComposeKit.rememberScroll(null, composer, 15);
            ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.density);
            // The query state is seeded with the rule_override_search string, and only its trimmed
            // text is used for matching, so " dns " and "dns" filter alike.
            ObservableValue queryState = TextStyles2.rememberQuery(
                    StringResources.string(R.string.rule_override_search, composer), composer);
            String query = StringUtils.trimmed(((ProxyStatus) queryState.getValue()).text).toString();
            boolean itemsChanged = composer.changed(items);
            Object allIndices = composer.rememberedValue();
            // The full index list 0 to size-1 is rebuilt only when items changes; for 5 items it
            // is 0..4.
            if (itemsChanged || allIndices == empty) {
                items.getClass();
                allIndices = ComposableLambdas.toImmutable(new IndexRange(0, items.size() - 1, 1));
                composer.updateRememberedValue(allIndices);
            }
            IndexList indices = (IndexList) allIndices;
            // The filtered list depends on both items and query; the bitwise OR evaluates both
            // hasChanged calls every time.
            boolean filterChanged = composer.changed(items) | composer.changed(query);
            Object filtered = composer.rememberedValue();
            if (filterChanged || filtered == empty) {
                // An empty query reuses the full index list instance instead of building a copy.
                if (query.length() != 0) {
                    items.getClass();
                    IndexSpan range = new IndexRange(0, items.size() - 1, 1);
                    ArrayList matches = new ArrayList<>();
                    Iterator iterator = range.iterator();
                    // Keeps the indices of rules whose joined text contains the query, ignoring case.
                    while (true) {
                        // Walks the whole index range on every recompute; the scan ends when
                        // hasMore turns false.
                        IndexIterator indexIterator = (IndexIterator) iterator;
                        if (!indexIterator.hasMore) {
                            break;
                        }
                        // The four fields are joined with single spaces, so a query can span
                        // fields: name "a", matcher "b", target "c" and note "d" give "a b c d",
                        // which matches "b c".
                        String[] fields = new String[4];
                        Object index = indexIterator.next();
                        Item item = (Item) items.get(((Number) index).intValue());
                        fields[0] = item.name;
                        fields[1] = item.matcher;
                        fields[2] = item.target;
                        fields[3] = item.note;
                        if (StringUtils.containsText(
                                CollectionUtils.join(ArrayToList.toList(fields), " ", null, null, null, 62), query,
                                true)) {
                            // Matches keep their original indices, so they still address the
                            // unfiltered items list.
                            matches.add(index);
                        }
                    }
                    filtered = ComposableLambdas.toImmutable(matches);
                } else {
                    filtered = indices;
                }
                composer.updateRememberedValue(filtered);
            }
            IndexList visibleIndices = (IndexList) filtered;
            // The hint is told whether the filtered list is empty.
            TextStyles2.queryHint(queryState, visibleIndices.isEmpty(), composer, 0);
            ComposeModifier scrollToTop = TextStyles2.scrollToTop(scrollState, composer);
            Object menuValue = composer.rememberedValue();
            // The menu, picker and save flags start false and are created once; no key ever resets
            // them.
            if (menuValue == empty) {
                menuValue = ComposeKit.mutableValue(Boolean.FALSE);
                composer.updateRememberedValue(menuValue);
            }
            ObservableValue menuExpanded = (ObservableValue) menuValue;
            Object pickerValue = composer.rememberedValue();
            if (pickerValue == empty) {
                pickerValue = ComposeKit.mutableValue(Boolean.FALSE);
                composer.updateRememberedValue(pickerValue);
            }
            ObservableValue pickerVisible = (ObservableValue) pickerValue;
            Object saveValue = composer.rememberedValue();
            if (saveValue == empty) {
                saveValue = ComposeKit.mutableValue(Boolean.FALSE);
                composer.updateRememberedValue(saveValue);
            }
            ObservableValue saveVisible = (ObservableValue) saveValue;
            Backdrop backdrop = Backdrops.current(false, composer, 1);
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
                background = ((ContentColor) composer.consume(LocalColors.scheme)).surfaceColor();
                composer.endReplaceGroup();
            }
            // The header lambda receives the shared flags and states, the actions lambda gets the
            // filtered indices, and the list content lambda gets the full index list together with
            // items.
            ComposeKit.scaffold(null,
                    ComposableLambdas.rememberLambda(113412428,
                            new SearchHeader(backdrop, hasBackdrop, background, queryState, scrollState, onListScroll,
                                    editable, bottomInsets, viewModel, menuExpanded, uiState, pickerVisible, saveVisible,
                                    density, isCurrent, scrollToTop),
                            composer),
                    null, null, 0, null, 0, null,
                    ComposableLambdas.rememberLambda(1126150803,
                            new SearchActions(queryState, scrollToTop, items, visibleIndices, editable, viewModel, onBack),
                            composer),
                    0L, null,
                    ComposableLambdas.rememberLambda(-1386560448,
                            new RuleListContent(queryState, backdrop, scrollState, uiState, groupName, items, indices,
                                    editable, viewModel, onBack),
                            composer),
                    composer, 100663344, 1789);
            // The picker dialog's dismiss action only clears pickerVisible and is created once,
            // while the pick and remove actions are rebuilt whenever viewModel's slot reads
            // changed.
            boolean pickerOpen = (Boolean) pickerVisible.getValue();
            ItemList templates = ((FlowComposeScopeImpl) uiState.getValue()).templates;
            Object closePicker = composer.rememberedValue();
            if (closePicker == empty) {
                closePicker = new DismissAction(27, pickerVisible);
                composer.updateRememberedValue(closePicker);
            }
            ComposeModifier onPickerDismiss = (ComposeModifier) closePicker;
            int pickerKeyChanged = viewModelBits == 256 ? 1 : 0;
            Object pickAction = composer.rememberedValue();
            if (pickerKeyChanged != 0 || pickAction == empty) {
                pickAction = new TemplateAction(viewModel, pickerVisible, 1);
                composer.updateRememberedValue(pickAction);
            }
            ComposableFunction onTemplatePicked = (ComposableFunction) pickAction;
            int removeKeyChanged = viewModelBits == 256 ? 1 : 0;
            Object removeAction = composer.rememberedValue();
            if (removeKeyChanged != 0 || removeAction == empty) {
                removeAction = new ViewModelAction(6, viewModel);
                composer.updateRememberedValue(removeAction);
            }
            TemplatePickerDialog(pickerOpen, templates, onPickerDismiss, onTemplatePicked,
                    (ComposableFunction) removeAction, composer, 384);
            // The save dialog is wired the same way, using saveVisible and a TemplateAction built
            // with 0 instead of 1.
            boolean saveOpen = (Boolean) saveVisible.getValue();
            Object closeSave = composer.rememberedValue();
            if (closeSave == empty) {
                closeSave = new DismissAction(28, saveVisible);
                composer.updateRememberedValue(closeSave);
            }
            ComposeModifier onSaveDismiss = (ComposeModifier) closeSave;
            int saveKeyChanged = viewModelBits == 256 ? 1 : 0;
            Object saveAction = composer.rememberedValue();
            if (saveKeyChanged != 0 || saveAction == empty) {
                saveAction = new TemplateAction(viewModel, saveVisible, 0);
                composer.updateRememberedValue(saveAction);
            }
            SaveTemplateDialog(saveOpen, onSaveDismiss, (ComposableFunction) saveAction, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.onRestart = new ContentLambda2(groupName, keyword, viewModel, onListScroll, bottomInsets,
                    onBack, changed, 5);
        }
    }

    public static final void RuleOverrideRow(int position, Item item, boolean selected, boolean elevated,
            boolean editable, ComposeModifier onClick, ComposeModifier onEdit, Composer composer, int changed) {
        composer.startRestartGroup(947540967);
        int dirty = changed | (composer.changed(position) ? 4 : 2) | (composer.changed(item) ? 32 : 16)
                | (composer.changed(selected) ? 256 : 128) | (composer.changed(elevated) ? 2048 : 1024)
                | (composer.changed(editable) ? 16384 : 8192)
                | (composer.changedInstance(onClick) ? 131072 : 65536)
                | (composer.changedInstance(onEdit) ? 1048576 : 524288);
        // 0x92493 samples bit 0 and the low bit of all seven parameter slots; 599186 (0x92492) is
        // the all-unchanged pattern.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            boolean builtIn = item.isBuiltIn();
            String note = item.note;
            String matcher = item.matcher;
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
                        + StringResources.string(R.string.rule_override_custom_tag, composer);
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
            SelectableCard.render(selected, elevated, TestTagModifiers.testTag(Modifier.Companion, rowTag), 0L, 0L,
                    0.0F, 0.0F, 0.0F, 0.0F, elevation, null,
                    ComposableLambdas.rememberLambda(788910168,
                            new RuleRowContent(title, item, details, editable, onEdit, position, onClick), composer),
                    composer, dirty >> 6 & 0x7e, 384, 3064);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.onRestart = new RuleRowRestart(position, item, selected, elevated, editable, onClick, onEdit,
                    changed);
        }
    }

    public static final void TemplatePickerDialog(boolean visible, ItemList templates, ComposeModifier onDismiss,
            ComposableFunction onPick, ComposableFunction onRemove, Composer composer, int changed) {
        composer.startRestartGroup(-2089907381);
        int dirty = changed | (composer.changed(visible) ? 4 : 2) | (composer.changed(templates) ? 32 : 16)
                | (composer.changedInstance(onPick) ? 2048 : 1024)
                | (composer.changedInstance(onRemove) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Object chosenValue = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // chosen starts as null and checkedSet as EmptySelection.INSTANCE; both are created
            // only once.
            if (chosenValue == empty) {
                chosenValue = ComposeKit.mutableValue(null);
                composer.updateRememberedValue(chosenValue);
            }
            ObservableValue chosen = (ObservableValue) chosenValue;
            Object checkedValue = composer.rememberedValue();
            if (checkedValue == empty) {
                checkedValue = ComposeKit.mutableValue(EmptySelection.INSTANCE);
                composer.updateRememberedValue(checkedValue);
            }
            ObservableValue checkedSet = (ObservableValue) checkedValue;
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
            ModifierUtils.runEffect((SuspendBlock) resetEffect, composer, visibleKey);
            // The dialog is tagged "Dialog.TemplatePicker"; visible's slot is forwarded along with
            // the fixed 0x6000000 flags.
            ComposeKit.dialog(visible, UiTags.tagged("Dialog.TemplatePicker"),
                    StringResources.string(R.string.rule_override_apply_template, composer), 0L, null, 0L, 0L, false,
                    onDismiss, null, 0L, 0L, false, 0.0F,
                    ComposableLambdas.rememberLambda(-1501149875,
                            new ContentLambda2(onDismiss, templates, onRemove, onPick, checkedSet, chosen), composer),
                    composer, visibleBits | 0x6000000, 65272);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.onRestart = new TemplatePickerRestart(visible, templates, onDismiss, onPick, onRemove, changed);
        }
    }

    public static final void SaveTemplateDialog(boolean visible, ComposeModifier onDismiss, ComposableFunction onSave,
            Composer composer, int changed) {
        composer.startRestartGroup(-942424547);
        int dirty = changed | (composer.changed(visible) ? 4 : 2)
                | (composer.changedInstance(onSave) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // With no inputs, only the initializer, which is created once, decides the starting
            // name.
            Object[] inputs = new Object[0];
            Object initializer = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (initializer == empty) {
                initializer = new BoxLambda(21);
                composer.updateRememberedValue(initializer);
            }
            ObservableValue nameState = (ObservableValue) StringResources.rememberSaved(inputs,
                    (ComposeModifier) initializer, composer, 48);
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
            ModifierUtils.runEffect((SuspendBlock) visibilityEffect, composer, visibleKey);
            // Title and summary come from the save_template strings; the body lambda holds the
            // name state and both handlers.
            ComposeKit.dialog(visible, UiTags.tagged("Dialog.TemplateSave"),
                    StringResources.string(R.string.rule_override_save_template, composer), 0L,
                    StringResources.string(R.string.rule_override_save_template_summary, composer), 0L, 0L, false,
                    onDismiss, null, 0L, 0L, false, 0.0F,
                    ComposableLambdas.rememberLambda(1641477791, new DialogContent(nameState, onDismiss, onSave, 15),
                            composer),
                    composer, visibleBits | 0x6000000, 65256);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.onRestart = new SaveTemplateRestart(visible, onDismiss, onSave, changed, 1);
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
            color = ((ContentColor) composer.consume(LocalColors.scheme)).emphasisColor();
        } else {
            composer.startReplaceGroup(263948739);
            color = ((ContentColor) composer.consume(LocalColors.scheme)).mutedColor();
        }
        composer.endReplaceGroup();
        return color;
    }

    /**
     * Adds one lazy item per shown rule. Keys are resolved by a KeyedLookup that uses an ItemKey
     * over allItems, and content types come from shownItems. The content lambda gets both lists
     * plus the edit flag, the view model and onBack.
     */
    public static final void addRuleRows(ListBuilder builder, ItemList allItems, ItemList shownItems, boolean editable,
            ProxySettingsViewModel viewModel, ComposableFunction onBack) {
        ItemKey keyOf = new ItemKey(allItems, 0);
        // The count comes from shownItems, so an empty filter result adds no rows.
        int size = ((BaseList) shownItems).size();
        KeyedLookup keyLookup = new KeyedLookup(22, keyOf, shownItems);
        ContentTypeLookup typeLookup = new ContentTypeLookup(shownItems, 1);
        RuleItemContent content = new RuleItemContent(shownItems, allItems, shownItems, editable, viewModel, onBack);
        builder.items(size, keyLookup, typeLookup, new RememberedLambda(2039820996, true, content));
    }
}
