/*
 * Builds the proxy settings dropdown as one Compose call. It turns the current mode, TUN stack,
 * layout flags and sort mode into four MenuItem sections (mode, TUN stack, display and sort),
 * wraps them in a single DropdownEntry and hands them to SectionedMenu.Content with a test tag and
 * a remembered semantics block. Selections are found by matching lower-cased strings against
 * modeOptions and tunStackOptions. Click lambdas are kept with rememberedValue and are rebuilt
 * only when their inputs or callbacks read as changed in the dirty words. Once the restart group
 * closes, a ProxyMenuRecompose holding every argument is registered so Compose can run Content
 * again.
 */
package unnamed;

import com.calnolio.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.ranges.RangesKt;
public abstract class ProxyMenu {
    // Pairs of (key, label) for each selectable proxy mode.
    public static final List modeOptions = CollectionsKt.listOf(new Pair[]{new Pair("rule", "Rule"), new Pair("global", "Global"),
            new Pair("direct", "Direct")});
    // Pairs of (key, label) for each selectable TUN stack.
    public static final List tunStackOptions = CollectionsKt.listOf(new Pair[]{new Pair("mixed", "Mixed"), new Pair("gvisor", "gVisor"),
            new Pair("system", "System")});

    public static final void Content(boolean expanded, Function0 onDismiss, String currentMode, Function2 onModeSelected,
            String currentTunStack, ServiceMode tunMode, boolean tunEnabled, boolean horizontalLayout, Function1 onLayoutChange,
            boolean singleColumn, Function1 onSingleColumnChange, boolean hideUnavailable, Function1 onHideUnavailableChange,
            boolean showGlobalGroup, Function1 onShowGlobalGroupChange, int sortMode, Function1 onSortChange, Composer composer,
            int changed) {
        composer.startRestartGroup(882833421);
        // Each parameter owns a three-bit slot, with slot n starting at bit 3n+1. The lower value
        // written, such as 2 or 128, marks the parameter unchanged, and the doubled value marks it
        // changed. onDismiss is slot 1 (bits 4 to 6) and is not compared here, so its bits come
        // only from changed.
        int dirty = changed | (composer.changed(expanded) ? 4 : 2) | (composer.changed(currentMode) ? 256 : 128);
        dirty |= composer.changedInstance(onModeSelected) ? 2048 : 1024;
        dirty |= composer.changed(currentTunStack) ? 16384 : 8192;
        // tunMode is compared by ordinal, so only a different enum constant counts as a change.
        dirty |= composer.changed(tunMode.ordinal()) ? 131072 : 65536;
        dirty |= (composer.changed(tunEnabled) ? 1048576 : 524288) | (composer.changed(horizontalLayout) ? 8388608 : 4194304)
                | (composer.changedInstance(onLayoutChange) ? 67108864 : 33554432) | (composer.changed(singleColumn) ? 536870912 : 268435456);
        // One int holds ten slots, so the parameters from onSingleColumnChange onward start again
        // at slot 0 in dirty1. For example, sortMode, the sixth of them, uses 65536 or 131072
        // (bits 16 to 18).
        int dirty1 = (composer.changedInstance(onSingleColumnChange) ? 4 : 2) | (composer.changed(hideUnavailable) ? 32 : 16)
                | (composer.changedInstance(onHideUnavailableChange) ? 256 : 128) | (composer.changed(showGlobalGroup) ? 2048 : 1024)
                | (composer.changedInstance(onShowGlobalGroupChange) ? 16384 : 8192) | (composer.changed(sortMode) ? 131072 : 65536)
                | (composer.changedInstance(onSortChange) ? 1048576 : 524288);
        // The first argument is false only when both masked words equal the all-unchanged pattern:
        // the lowest bit of every compared slot set and bit 0 clear (306783378 is 0x12492492 and
        // 599186 is 0x92492). When the body does not run, the else branch skips to the group end.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (0x92493 & dirty1) != 599186, dirty & 1)) {
            List modes = modeOptions;
            // Finds the first mode whose key equals currentMode lower-cased with Locale.ROOT.
            // Running off the end sets -1, which the check below turns into 0. Example: "GLOBAL"
            // gives 1, while an unknown "tun" falls back to 0 and shows Rule.
            Iterator iterator = modes.iterator();
            int modeIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    modeIndex = -1;
                    break;
                }
                Object key = ((Pair) iterator.next()).getFirst();
                String lowerMode = currentMode.toLowerCase(Locale.ROOT);
                if (Intrinsics.areEqual(key, lowerMode)) {
                    break;
                }
                modeIndex++;
            }
            if (modeIndex < 0) {
                modeIndex = 0;
            }
            List tunStacks = tunStackOptions;
            // Runs the same search for the stack with a for loop. "gVisor" lower-cases to "gvisor"
            // and gives 1; no match leaves -1, which falls back to 0, Mixed.
            int tunStackIndex = -1;
            int index = 0;
            for (Pair option : (List<Pair>) tunStacks) {
                Object key = option.getFirst();
                String lowerStack = currentTunStack.toLowerCase(Locale.ROOT);
                if (Intrinsics.areEqual(key, lowerStack)) {
                    tunStackIndex = index;
                    break;
                }
                index++;
            }
            if (tunStackIndex < 0) {
                tunStackIndex = 0;
            }
            // Even sort modes are ascending, odd ones reversed.
            int sortIndex = RangesKt.coerceIn(sortMode / 2, 0, 2);
            boolean sortReversed = sortMode % 2 != 0;
            boolean isGlobal = currentMode.equalsIgnoreCase("global");
            boolean tunStackEnabled;
            // tunStackEnabled becomes the stack section's second MenuItem argument; it is false
            // whenever TUN is off or the mode is RootTproxy.
            if (tunEnabled && tunMode != ServiceMode.RootTproxy) {
                tunStackEnabled = true;
            } else {
                tunStackEnabled = false;
            }
            // These label lists are read by position: sortIndex 0 to 2 picks default, name or
            // delay, and layout position 0 is horizontal and 1 is vertical. Their order must
            // therefore match the index checks below.
            List sortLabels = CollectionsKt.listOf(new String[]{ComposeSupport.stringResource(R.string.proxy_sort_default, composer),
                    ComposeSupport.stringResource(R.string.proxy_sort_name, composer), ComposeSupport.stringResource(R.string.proxy_sort_delay, composer)});
            List layoutLabels = CollectionsKt.listOf(new String[]{ComposeSupport.stringResource(R.string.proxy_layout_horizontal, composer),
                    ComposeSupport.stringResource(R.string.proxy_layout_vertical, composer)});
            String modeTitle = ComposeSupport.stringResource(R.string.proxy_mode, composer);
            String modeLabel = (String) ((Pair) modes.get(modeIndex)).getSecond();
            // Each loop that remembers per-item lambdas sits in its own replace group with a fixed
            // key, which keeps its remembered slots apart from the slots around it.
            composer.startReplaceGroup(-2000555028);
            ArrayList modeItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(modes, 10));
            Iterator modeIterator = modes.iterator();
            int modePosition = 0;
            Object empty = Composer.Companion.getEmpty();
            while (modeIterator.hasNext()) {
                Object next = modeIterator.next();
                int nextPosition = modePosition + 1;
                // The position can only go negative through int overflow. throwIndexOverflow
                // throws, so the throw null after it is never reached.
                if (modePosition < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Pair option = (Pair) next;
                String key = (String) option.getFirst();
                String label = (String) option.getSecond();
                boolean selected = modeIndex == modePosition;
                // (dirty & 0x1c00) == 2048 means that onModeSelected's slot (bits 10 to 12) reads
                // changed. The selected index, the item position and the key are also compared, so
                // a new OptionSelectAction is made whenever any of them differs.
                boolean invalid = composer.changed(modeIndex) | composer.changed(modePosition) | (dirty & 0x1c00) == 2048
                        | composer.changed(key);
                // Each rememberedValue/updateRememberedValue pair takes the next slot in order.
                // The number and order of items must therefore stay the same between compositions,
                // so that each lambda finds its own slot.
                Object action = composer.rememberedValue();
                if (invalid || action == empty) {
                    action = new OptionSelectAction(modeIndex, modePosition, onModeSelected, key, 0);
                    composer.updateRememberedValue(action);
                }
                Function0 onClick = (Function0) action;
                modeItems.add(new MenuItem(label, false, selected, onClick, null, null, null, 114));
                modePosition = nextPosition;
            }
            composer.endReplaceGroup();
            MenuItem modeSection = new MenuItem(modeTitle, false, false, null, null, modeLabel, modeItems, 30);
            String tunStackTitle = ComposeSupport.stringResource(R.string.proxy_tun_stack, composer);
            String tunStackLabel = (String) ((Pair) tunStacks.get(tunStackIndex)).getSecond();
            composer.startReplaceGroup(-2000535628);
            ArrayList tunStackItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tunStacks, 10));
            Iterator tunStackIterator = tunStacks.iterator();
            int stackPosition = 0;
            while (tunStackIterator.hasNext()) {
                Object next = tunStackIterator.next();
                int nextPosition = stackPosition + 1;
                if (stackPosition < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Pair option = (Pair) next;
                String key = (String) option.getFirst();
                String label = (String) option.getSecond();
                boolean selected = tunStackIndex == stackPosition;
                boolean invalid = (dirty & 0x1c00) == 2048 | (composer.changed(tunStackIndex) | composer.changed(stackPosition))
                        | composer.changed(key);
                Object action = composer.rememberedValue();
                if (invalid || action == empty) {
                    // Stack items also get onModeSelected and differ from mode items only by the
                    // last argument, 1 instead of 0. That is also why their invalid check reads
                    // onModeSelected's slot.
                    action = new OptionSelectAction(tunStackIndex, stackPosition, onModeSelected, key, 1);
                    composer.updateRememberedValue(action);
                }
                Function0 onClick = (Function0) action;
                tunStackItems.add(new MenuItem(label, false, selected, onClick, null, null, null, 114));
                stackPosition = nextPosition;
            }
            composer.endReplaceGroup();
            MenuItem tunStackSection = new MenuItem(tunStackTitle, tunStackEnabled, false, null, null, tunStackLabel,
                    tunStackItems, 28);
            String displayTitle = ComposeSupport.stringResource(R.string.proxy_display_settings, composer);
            // horizontalLayout true picks label 0 and false picks label 1. This matches the
            // selected check in the loop, where position 0 is selected exactly when
            // horizontalLayout is true.
            String layoutLabel = (String) layoutLabels.get(!horizontalLayout ? 1 : 0);
            composer.startReplaceGroup(-2000517485);
            ArrayList layoutItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(layoutLabels, 10));
            Iterator layoutIterator = layoutLabels.iterator();
            int layoutPosition = 0;
            while (layoutIterator.hasNext()) {
                Object next = layoutIterator.next();
                int nextPosition = layoutPosition + 1;
                if (layoutPosition < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String label = (String) next;
                boolean selected = (horizontalLayout ? 1 : 0) == (layoutPosition == 0 ? 1 : 0);
                // The lambda is rebuilt when onLayoutChange (bits 25 to 27, where 67108864 means
                // changed) or horizontalLayout (bits 22 to 24, where 8388608 means changed) reads
                // changed, or when the position differs.
                boolean invalid = (dirty & 0xe000000) == 67108864
                        | ((0x1c00000 & dirty) == 8388608 | composer.changed(layoutPosition));
                Object action = composer.rememberedValue();
                if (invalid || action == empty) {
                    action = new MenuChoiceAction(horizontalLayout, layoutPosition, onLayoutChange);
                    composer.updateRememberedValue(action);
                }
                Function0 onClick = (Function0) action;
                layoutItems.add(new MenuItem(label, false, selected, onClick, null, null, null, 114));
                layoutPosition = nextPosition;
            }
            composer.endReplaceGroup();
            String singleColumnTitle = ComposeSupport.stringResource(R.string.proxy_single_column, composer);
            // Each toggle checks its own callback's slot and its own value's slot: here, dirty1
            // slot 0 for onSingleColumnChange and dirty slot 9 (536870912) for singleColumn. The
            // ToggleAction tags 0, 1 and 2 tell the three toggles apart.
            int singleColumnInvalid = ((dirty1 & 0xe) == 4 ? 1 : 0) | ((0x70000000 & dirty) == 536870912 ? 1 : 0);
            Object singleColumnAction = composer.rememberedValue();
            if (singleColumnInvalid != 0 || singleColumnAction == empty) {
                singleColumnAction = new ToggleAction(onSingleColumnChange, 0, singleColumn);
                composer.updateRememberedValue(singleColumnAction);
            }
            Function0 onSingleColumnClick = (Function0) singleColumnAction;
            MenuItem singleColumnItem = new MenuItem(singleColumnTitle, false, singleColumn, onSingleColumnClick, null,
                    null, null, 114);
            String hideUnavailableTitle = ComposeSupport.stringResource(R.string.proxy_hide_unavailable, composer);
            int hideUnavailableInvalid = ((dirty1 & 0x380) == 256 ? 1 : 0) | ((dirty1 & 0x70) == 32 ? 1 : 0);
            Object hideUnavailableAction = composer.rememberedValue();
            if (hideUnavailableInvalid != 0 || hideUnavailableAction == empty) {
                hideUnavailableAction = new ToggleAction(onHideUnavailableChange, 1, hideUnavailable);
                composer.updateRememberedValue(hideUnavailableAction);
            }
            Function0 onHideUnavailableClick = (Function0) hideUnavailableAction;
            MenuItem hideUnavailableItem = new MenuItem(hideUnavailableTitle, false, hideUnavailable,
                    onHideUnavailableClick, null, null, null, 114);
            String showGlobalTitle = ComposeSupport.stringResource(R.string.proxy_show_global_group, composer);
            // In global mode the global group is always shown and the toggle is disabled.
            boolean showGlobalChecked = showGlobalGroup || isGlobal;
            boolean showGlobalEnabled = !isGlobal;
            int showGlobalInvalid = ((0xe000 & dirty1) == 16384 ? 1 : 0) | ((dirty1 & 0x1c00) == 2048 ? 1 : 0);
            Object showGlobalAction = composer.rememberedValue();
            if (showGlobalInvalid != 0 || showGlobalAction == empty) {
                // The action is built from showGlobalGroup itself, not from showGlobalChecked, so
                // the check that global mode forces on the item is not passed to the action.
                showGlobalAction = new ToggleAction(onShowGlobalGroupChange, 2, showGlobalGroup);
                composer.updateRememberedValue(showGlobalAction);
            }
            MenuItem[] toggleItems = new MenuItem[3];
            toggleItems[0] = singleColumnItem;
            toggleItems[1] = hideUnavailableItem;
            Function0 onShowGlobalClick = (Function0) showGlobalAction;
            // 112 differs from the 114 used by the other leaves only in bit 1, the bit of the
            // second argument, which fits this item passing a real enabled flag
            // (showGlobalEnabled). The stack section's 28, against the other sections' 30, follows
            // the same pattern.
            toggleItems[2] = new MenuItem(showGlobalTitle, showGlobalEnabled, showGlobalChecked, onShowGlobalClick, null,
                    null, null, 112);
            // The display section lists the two layout choices first and then the three toggles,
            // and shows the current layout label as its summary.
            ArrayList displayItems = (ArrayList) CollectionsKt.plus(layoutItems, CollectionsKt.listOf(toggleItems));
            MenuItem displaySection = new MenuItem(displayTitle, false, false, null, null, layoutLabel, displayItems, 30);
            String sortTitle = ComposeSupport.stringResource(R.string.proxy_sort_title, composer);
            String sortLabel = (String) sortLabels.get(sortIndex);
            composer.startReplaceGroup(-2000469475);
            ArrayList sortItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortLabels, 10));
            Iterator sortIterator = sortLabels.iterator();
            int sortPosition = 0;
            while (sortIterator.hasNext()) {
                Object next = sortIterator.next();
                int nextPosition = sortPosition + 1;
                if (sortPosition < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String label = (String) next;
                boolean selected = sortIndex == sortPosition;
                // Besides onSortChange's slot (0x380000, where 1048576 means changed), the current
                // index and the reversed flag are compared, because the action is built from both.
                boolean invalid = composer.changed(sortIndex) | composer.changed(sortPosition) | (0x380000 & dirty1) == 1048576
                        | composer.changed(sortReversed);
                Object action = composer.rememberedValue();
                if (invalid || action == empty) {
                    action = new SortSelectAction(sortIndex, sortPosition, onSortChange, sortReversed);
                    composer.updateRememberedValue(action);
                }
                Function0 onClick = (Function0) action;
                sortItems.add(new MenuItem(label, false, selected, onClick, null, null, null, 114));
                sortPosition = nextPosition;
            }
            composer.endReplaceGroup();
            String reverseTitle = ComposeSupport.stringResource(R.string.proxy_sort_reverse, composer);
            boolean reverseInvalid = (dirty1 & 0x380000) == 1048576 | composer.changed(sortIndex) | composer.changed(sortReversed);
            Object reverseAction = composer.rememberedValue();
            if (reverseInvalid || reverseAction == empty) {
                // Uses MenuChoiceAction's (Function1, int, boolean) constructor rather than the
                // (boolean, int, Function1) one used by the layout items, and is rebuilt when
                // sortIndex, sortReversed or onSortChange changes.
                reverseAction = new MenuChoiceAction(onSortChange, sortIndex, sortReversed);
                composer.updateRememberedValue(reverseAction);
            }
            MenuItem[] sections = new MenuItem[4];
            sections[0] = modeSection;
            sections[1] = tunStackSection;
            sections[2] = displaySection;
            Function0 onReverseClick = (Function0) reverseAction;
            ArrayList sortSectionItems = (ArrayList) CollectionsKt.plus(sortItems, new MenuItem(reverseTitle, false, sortReversed, onReverseClick, null, null, null, 114));
            sections[3] = new MenuItem(sortTitle, false, false, null, null, sortLabel, sortSectionItems, 30);
            List sectionItems = CollectionsKt.listOf(sections);
            List menuSections = CollectionsKt.listOf(new DropdownEntry(sectionItems));
            // Only the empty check guards this slot, so the MenuSemantics.RESOURCE_IDS block is
            // stored on the first composition and reused afterwards.
            Object semantics = composer.rememberedValue();
            if (semantics == empty) {
                semantics = MenuSemantics.RESOURCE_IDS;
                composer.updateRememberedValue(semantics);
            }
            Function1 semanticsBlock = (Function1) semantics;
            // Only expanded's slot (dirty & 0xe) is forwarded, and it stays in the same position
            // because expanded is again the first argument; 0x180 fills the third slot with fixed
            // bits.
            SectionedMenu.Content(expanded, menuSections, onDismiss,
                    TestTagKt.testTag(SemanticsModifierKt.semantics(Modifier.Companion, false, semanticsBlock), "Proxy.SettingsMenu"), null, null, false, 0.0F, null, false,
                    composer, dirty & 0xe | 0x180);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when this group needs no restart. Otherwise, the
        // ProxyMenuRecompose is registered with the caller's original changed value, not the
        // computed dirty.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProxyMenuRecompose(expanded, onDismiss, currentMode, onModeSelected, currentTunStack, tunMode,
                    tunEnabled, horizontalLayout, onLayoutChange, singleColumn, onSingleColumnChange, hideUnavailable,
                    onHideUnavailableChange, showGlobalGroup, onShowGlobalGroupChange, sortMode, onSortChange, changed));
        }
    }
}
