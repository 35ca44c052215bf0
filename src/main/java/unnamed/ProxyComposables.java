/*
 * Draws the proxy screen's group header, group icon, node cards and node list as composable
 * functions that all follow one pattern. Each starts a restart group, folds each argument's change
 * state into a dirty bit set, runs its body only when the composer says it must, and then
 * registers a restart block holding the same arguments so the call can be replayed. Layout nodes
 * are emitted by hand: read the compound key hash and local scope, materialize the modifier,
 * create or reuse a node, set policy, locals, key hash and modifier, and later close it with
 * end(true). ProxyNodeList calls ProxyNodeItem once per node, and ProxyGroupHeader embeds
 * ProxyGroupIcon. Remembered values are cached by slot order, so rememberedValue calls must happen
 * in the same order on every pass.
 */
package unnamed;

import com.calnolio.android.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.ScopeUpdateScope;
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
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.text.font.FontWeight;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import java.util.List;
import androidx.compose.animation.core.AnimateAsStateKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.selection.SelectableGroupKt;
import kotlinx.collections.immutable.ImmutableSet;
public abstract class ProxyComposables {
    /**
     * Built once in the static block from ProxyScreenContent(12) (the empty body) when the class loads, and shared by
     * every reader.
     */
    public static final ComposableLambda composableContent;

    static {
        ProxyScreenContent content = new ProxyScreenContent(12);
        composableContent = ComposableLambdaKt.composableLambdaInstance(-805389486, false, content);
    }

    /**
     * Shows a group's icon bitmap once it has been loaded, followed by a 12-unit spacer; while the
     * state is still null it emits only an empty group. changed carries the caller's dirty flags
     * for icon.
     */
    public static final void ProxyGroupIcon(String icon, Composer composer, int changed) {
        composer.startRestartGroup(703605111);
        // The slot for icon is 4 when the composer reports icon as changed and 2 otherwise, merged
        // with the caller's flags.
        int dirty = (composer.changed(icon) ? 4 : 2) | changed;
        boolean matched = true;
        // (dirty & 3) != 2 is false only when icon is reported unchanged and bit 0 is clear; only
        // then may the body be skipped.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            int iconBits = dirty & 0xe;
            int iconChanged = iconBits == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A fresh null state replaces the old one whenever icon changes, so a bitmap loaded
            // for the previous icon is not carried over to the new one.
            if (iconChanged != 0 || remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            State bitmapState = (State) remembered;
            // The loader is rebuilt when the state object is new or icon changed; matched is
            // always true, so the second term reduces to iconBits == 4.
            boolean stateChanged = composer.changed(bitmapState) | (iconBits != 4 ? false : matched);
            Object loader = composer.rememberedValue();
            if (stateChanged || loader == empty) {
                loader = new GroupIconLoader(icon, bitmapState, null);
                composer.updateRememberedValue(loader);
            }
            // Runs the loader keyed on icon; the loader was given bitmapState, and the bitmap is
            // read back from that same state on the next line.
            EffectsKt.LaunchedEffect(icon, (Function2) loader, composer, 0);
            ImageBitmap bitmap = (ImageBitmap) bitmapState.getValue();
            // The two branches use different replaceable group keys so the slot table stays
            // consistent when the bitmap arrives.
            if (bitmap == null) {
                composer.startReplaceableGroup(1659662542);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1659662543);
                Modifier modifier = Modifier.Companion;
                // The image is a 32-unit square clipped to an 8-unit rounded corner.
                ImageViews.image(bitmap, ComposeUtils.clipRounded(SizeModifiers.size(modifier, 32.0F), 8.0F, composer, 54), composer, 48);
                SpacerKt.Spacer(SizeModifiers.width(modifier, 12.0F), composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures icon and the original changed value so the composer can call this function
            // again by itself.
            endRestartGroup.updateScope(new RestartBlock(changed, 4, icon));
        }
    }

    /**
     * Draws one collapsible group row: an optional icon, a column with name and subtitle, an
     * optional unfix button, a delay test box and a rotating toggle arrow. onToggle is both the
     * click action of the whole row and the arrow button's action.
     */
    public static final void ProxyGroupHeader(ProxyGroupItem group, boolean expanded, boolean testing, Function0 onTest,
            Function0 onUnfix, Function0 onToggle, Composer composer, int changed) {
        // These four setters are reused for every node emitted below, always applied in the order
        // measure policy, locals, key hash, modifier.
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        String now = group.getNow();
        String icon = group.getIcon();
        Map delays = group.getDelays();
        String name = group.getName();
        composer.startRestartGroup(-1454793915);
        // Each parameter gets its own three-bit slot, and the higher of its two flags means
        // changed: group 4/2, expanded 32/16, testing 256/128, onTest 2048/1024, onUnfix
        // 16384/8192, onToggle 131072/65536.
        int dirty = changed | (composer.changed(group) ? 4 : 2) | (composer.changed(expanded) ? 32 : 16)
                | (composer.changed(testing) ? 256 : 128) | (composer.changedInstance(onTest) ? 2048 : 1024)
                | (composer.changedInstance(onUnfix) ? 16384 : 8192) | (composer.changedInstance(onToggle) ? 131072 : 65536);
        // 74898 is the sum of all six unchanged flags (2+16+128+1024+8192+65536), so the body is
        // skipped only when every argument is reported unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            // The arrow points at 270 degrees when expanded and at 90 when collapsed; the switch
            // animates as a 180 tween.
            float angle = expanded ? 270.0F : 90.0F;
            State rotation = AnimateAsStateKt.animateFloatAsState(angle, AnimationSpecKt.tween(180, 0, EasingKt.getFastOutSlowInEasing()), 0.01F, "groupArrow", null, composer, 3120, 20);
            Modifier modifier = Modifier.Companion;
            Modifier clickableRow = ComposeUtils.clickable(SizeKt.fillMaxWidth(modifier, 1.0F), false, null, null, null, onToggle, 15);
            // The row's test tag is Proxy.Group. followed by the name; the unfix, test and toggle
            // buttons below extend that same prefix.
            Modifier rowModifier = ComposeUtils.paddingSymmetric(TestTagKt.testTag(clickableRow, "Proxy.Group.".concat(name)), 16.0F, 12.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            // Row node setup; createNode runs on the first insertion, and useNode reuses the
            // existing node on later passes.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setLocalMap, composer, localMap);
            Updater.setCompositeKey(hashCode, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, rowMaterialized);
            // An empty icon string skips ProxyGroupIcon entirely; both branches open distinct
            // groups that the single end call after them closes.
            if (icon.length() > 0) {
                composer.startReplaceableGroup(1822465374);
                ProxyGroupIcon(icon, composer, 0);
            } else {
                composer.startReplaceableGroup(661871929);
            }
            composer.endReplaceGroup();
            // The text column takes all the width left over by the icon and the buttons.
            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocalMap, composer, columnLocals);
            Updater.setCompositeKey(columnHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, columnMaterialized);
            String groupName = group.getName();
            long titleSize = TextUnitKt.getSp(18);
            long titleLineHeight = TextUnitKt.getSp(24);
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            TextViews.text(groupName, null, ((AppColors) composer.consume(LocalColors.current)).textPrimary(), null, titleSize,
                    semiBold, null, 0L, null, titleLineHeight, 2, false, 1, 0, null, composer, 1597440, 25008, 239530);
            // Count the nodes that have a positive delay
            boolean delaysChanged = composer.changed(delays);
            Object count = composer.rememberedValue();
            // The count is recomputed only when delays changes or nothing is cached yet. Example:
            // values 120, 0 and -1 give 1, because only values above zero count.
            if (delaysChanged || count == Composer.Companion.getEmpty()) {
                Collection values = delays.values();
                int alive;
                if (values.isEmpty()) {
                    alive = 0;
                } else {
                    Iterator iterator = values.iterator();
                    alive = 0;
                    while (iterator.hasNext()) {
                        // Incrementing first and then checking for a value below 0 catches int
                        // overflow of the counter, which throws instead of wrapping negative.
                        if (((Number) iterator.next()).intValue() > 0 && ++alive < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                count = alive;
                composer.updateRememberedValue(count);
            }
            String[] parts = new String[3];
            // The string is formatted with the positive-delay count and the total size of
            // group.all.
            String nodeCount = ComposeSupport.formattedStringResource(R.string.proxy_node_count,
                    new Object[]{((Number) count).intValue(), ((List) group.getAll()).size()}, composer);
            parts[0] = group.getType();
            parts[1] = now;
            parts[2] = nodeCount;
            // Subtitle parts are the type, the current node and the node count. Empty strings are
            // dropped before joining, so no doubled separators appear. Example: type Selector with
            // an empty now gives Selector · followed by the count text.
            Iterable iterable = CollectionsKt.listOf(parts);
            ArrayList list = new ArrayList<>();
            for (Object part : iterable) {
                if (((String) part).length() > 0) {
                    list.add(part);
                }
            }
            String subtitle = CollectionsKt.joinToString(list, " \u00b7 ", "", "", -1, "...", null);
            Modifier subtitleModifier = ComposeUtils.padding(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13);
            long subtitleSize = TextUnitKt.getSp(13);
            long subtitleLineHeight = TextUnitKt.getSp(18);
            CompositionLocal colors = LocalColors.current;
            TextViews.text(subtitle, subtitleModifier, ((AppColors) composer.consume(colors)).textSecondary(), null, subtitleSize,
                    null, null, 0L, null, subtitleLineHeight, 2, false, 1, 0, null, composer, 24624, 25008, 239592);
            // Closes the text column.
            composer.endNode();
            SpacerKt.Spacer(SizeModifiers.width(modifier, 10.0F), composer, 0);
            // The unfix button appears only when group.fixed is non-empty.
            if (group.getFixed().length() > 0) {
                composer.startReplaceableGroup(662958758);
                // dirty >> 12 & 0xe moves onUnfix's slot (bits 12 to 14) into bits 0 to 2, handing
                // its change flags to iconButton's first argument.
                IconButtons.iconButton(onUnfix, TestTagKt.testTag(SizeModifiers.size(modifier, 36.0F), "Proxy.Group." + name + ".UnfixButton"),
                        false, false, 0L, 0.0F, 0.0F, 0.0F, ScreenIcons.getClose(), composer, dirty >> 12 & 0xe | 0x6000000, 252);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(663407545);
                composer.endReplaceGroup();
            }
            // Delay of the currently selected node; it is null when delays has no entry for now.
            Integer delay = (Integer) delays.get(now);
            long delayColor = DeviceStatus.colorFor(delay, composer, 48);
            // The test box is clickable only while testing is false, so no second test can be
            // started from it during a run.
            Modifier testButton = ComposeUtils.paddingSymmetric(TestTagKt.testTag(ComposeUtils.clickable(
                    SizeModifiers.widthIn(SizeModifiers.height(modifier, 28.0F), 36.0F, 0.0F, 2), null, null, !testing,
                    ComposeSupport.stringResource(R.string.proxy_test_group_delay, composer), ComposeUtils.role(0), onTest),
                    "Proxy.Group." + name + ".TestButton"), 8.0F, 0.0F, 2);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, testButton);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            Updater.set(setLocalMap, composer, boxLocals);
            Updater.setCompositeKey(boxHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, boxMaterialized);
            // A spinner is shown while the test runs, otherwise the delay text.
            if (testing) {
                composer.startReplaceableGroup(-1201914568);
                ProgressIndicator.show(null, null, 2.0F, 14.0F, composer, 27648, 7);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1201807897);
                // A null delay shows an em dash and any negative delay shows -1; otherwise, for
                // example, 85 becomes 85 ms. The colour comes from colorFor(delay).
                TextViews.text(delay == null ? "\u2014" : delay.intValue() < 0 ? "-1" : delay.intValue() + " ms", null, delayColor,
                        null, TextUnitKt.getSp(12), FontWeight.Companion.getMedium(), null, 0L, null, 0L, 0, false, 1, 0, null, composer, 1597440,
                        24576, 245674);
                composer.endReplaceGroup();
            }
            // Closes the test box.
            composer.endNode();
            SpacerKt.Spacer(SizeModifiers.width(modifier, 10.0F), composer, 0);
            long toggleColor = ((AppColors) composer.consume(colors)).surface();
            // The arrow lambda is remembered with expanded and the animated rotation; dirty >> 15
            // & 0xe hands onToggle's slot flags to the first argument.
            IconButtons.iconButton(onToggle, TestTagKt.testTag(modifier, "Proxy.Group." + name + ".ToggleButton"), false, false,
                    toggleColor, 0.0F, 36.0F, 36.0F, ComposableLambdaKt.rememberComposableLambda(-1887372215, true, new ArrowIconContent(expanded, rotation), composer, 54),
                    composer, dirty >> 15 & 0xe | 0x6d80000, 44);
            // Closes the outer row opened at the top.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps all six arguments plus the caller's original changed flags.
            endRestartGroup.updateScope(new GroupHeaderRestart(group, expanded, testing, onTest, onUnfix, onToggle, changed));
        }
    }

    /**
     * Wraps item in a card and runs a side effect keyed on item, proxyName and listState. The
     * card's content is a NodeClickHandler built from item, proxyName and composableFunction.
     */
    public static final void ProxyNodeCard(ImmutableList item, String proxyName, LazyListState listState, Function1 composableFunction, Composer composer, int changed) {
        composer.startRestartGroup(30468240);
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changed(proxyName) ? 32 : 16)
                | (composer.changed(listState) ? 256 : 128) | (composer.changedInstance(composableFunction) ? 2048 : 1024);
        // 1170 is the sum of the four unchanged flags (2+16+128+1024).
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            int itemBits = dirty & 0xe;
            int nameBits = dirty & 0x70;
            // The effect is rebuilt when item, proxyName or listState is flagged changed;
            // composableFunction plays no part in this key.
            int keysChanged = (itemBits == 4 ? 1 : 0) | (nameBits == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (keysChanged != 0 || rememberedValue == empty) {
                GroupTabScroller scrollBlock = new GroupTabScroller(item, proxyName, listState, null);
                composer.updateRememberedValue(scrollBlock);
                rememberedValue = scrollBlock;
            }
            Function2 effect = (Function2) rememberedValue;
            int shifted = dirty >> 3;
            // The effect runs keyed on proxyName, item and listState.
            EffectsKt.LaunchedEffect(proxyName, item, listState, effect, composer, 0);
            PaddingValues padding = ComposeUtils.padding(12.0f, 6.0f, 12.0f, 6.0f, 0);
            Arrangement.HorizontalOrVertical spacing = SpacedArrangement.spacedBy(4.0F);
            Modifier rowModifier = SelectableGroupKt.selectableGroup(ProxyTabRow.decorate(ComposeUtils.background(
                    SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), ((AppColors) composer.consume(LocalColors.current)).surface(),
                    RectangleShapeKt.getRectangleShape())));
            // The content handler uses different keys from the effect: listState is left out and
            // composableFunction is added.
            int contentChanged = (itemBits == 4 ? 1 : 0) | (nameBits == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object rememberedValue2 = composer.rememberedValue();
            if (contentChanged != 0 || rememberedValue2 == empty) {
                rememberedValue2 = new NodeClickHandler(item, proxyName, composableFunction);
                composer.updateRememberedValue(rememberedValue2);
            }
            // shifted & 0x70 moves listState's slot (bits 6 to 8) to bits 3 to 5, matching
            // listState's place as LazyRow's second argument.
            LazyDslKt.LazyRow(rowModifier, listState, padding, false, spacing, null, null, false, null, (Function1) rememberedValue2, composer,
                    shifted & 0x70 | 0x6180, 488);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeBlockInvoker(item, proxyName, listState, composableFunction, changed));
        }
    }

    /**
     * Draws one selectable node card: a coloured bar when selected, the name with a state icon
     * when selected or fixed, and a footer with the type and a delay test box. onSelect is the
     * card's selection action and onTest is the test box's click action.
     */
    public static final void ProxyNodeItem(String name, String type, Integer delay, boolean selected, boolean fixed, boolean selectable,
            boolean testing, Function0 onTest, Function0 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-531830679);
        int dirty = changed | (composer.changed(name) ? 4 : 2) | (composer.changed(type) ? 32 : 16) | (composer.changed(delay) ? 256 : 128)
                | (composer.changed(selected) ? 2048 : 1024) | (composer.changed(fixed) ? 16384 : 8192)
                | (composer.changed(selectable) ? 131072 : 65536) | (composer.changed(testing) ? 1048576 : 524288)
                | (composer.changedInstance(onTest) ? 8388608 : 4194304) | (composer.changedInstance(onSelect) ? 67108864 : 33554432);
        // 38347922 is the sum of all nine unchanged flags, so the body is skipped only when every
        // argument is unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            CompositionLocal colors = LocalColors.current;
            // Accent colour, used for the bar and for the icon unless the node is fixed; l is
            // overwritten with the fixed colour at the icon step.
            long l = ((AppColors) composer.consume(colors)).accent();
            Modifier modifier = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            // Selection is enabled only when selectable is true, and selected drives the selected
            // state.
            Modifier card = ModifierUtils.selectable(ComposeUtils.roundedBackground(14.0F, 390, ((AppColors) composer.consume(colors)).cardBackground(),
                    composer, fillWidth), selected, selectable, ComposeUtils.role(3), onSelect);
            Modifier testTag = TestTagKt.testTag(card, "Proxy.Node.".concat(name));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, testTag);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(setLocalMap, composer, localMap);
            // For this box the key hash is applied through set followed by applyKeyHash, whereas
            // the later nodes use NodeUpdater.setCompositeKeyHash for the same step.
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(setKeyHash, composer, keyHash);
            Updater.syncKeyHash(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(setModifier, composer, materialize);
            // Selection bar, 3 wide and 28 tall, centred on the start edge; fixed nodes use the
            // status colour and other nodes the accent.
            if (selected) {
                composer.startReplaceableGroup(-492029766);
                Alignment centerStart = Alignment.Companion.getCenterStart();
                Modifier bar = SizeModifiers.height(SizeModifiers.width(BoxScopeInstance.INSTANCE.align(modifier, centerStart), 3.0F), 28.0F);
                long barColor;
                if (fixed) {
                    composer.startReplaceableGroup(-15866858);
                    barColor = DeviceStatus.colorOf(composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-15866442);
                    composer.endReplaceGroup();
                    barColor = l;
                }
                BoxKt.Box(ComposeUtils.roundedBackground(2.0F, 384, barColor, composer, bar), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-491821229);
                composer.endReplaceGroup();
            }
            Modifier columnModifier = ComposeUtils.padding(modifier, 14.0F, 12.0F, 14.0F, 6.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier materialize1 = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocalMap, composer, localMap1);
            Updater.setCompositeKey(hashCode1, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, materialize1);
            Alignment.Vertical f0 = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal rowStart = Arrangement.INSTANCE.getStart();
            MeasurePolicy rememberScope = RowKt.rowMeasurePolicy(rowStart, f0, composer, 48);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rememberScope);
            Updater.set(setLocalMap, composer, localMap2);
            Updater.setCompositeKey(hashCode2, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, materialize2);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            Modifier nameModifier = rowScope.weight(modifier, 1.0F, true);
            long nameSize = TextUnitKt.getSp(14);
            long nameLineHeight = TextUnitKt.getSp(20);
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            TextViews.text(name, nameModifier, ((AppColors) composer.consume(colors)).textPrimary(), null, nameSize, semiBold, null, 0L,
                    null, nameLineHeight, 2, false, 1, 0, null, composer, dirty & 0xe | 0x186000, 25008, 239528);
            // The icon appears when the node is selected or fixed. Only fixed nodes get a
            // description string, so a node that is merely selected passes null.
            if (!selected && !fixed) {
                composer.startReplaceableGroup(1691763641);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1691337918);
                SpacerKt.Spacer(SizeModifiers.width(modifier, 6.0F), composer, 0);
                // Fixed nodes show the pin icon; the other (selected) nodes the check mark.
                ImageVector value = fixed ? AppIcons.getPin() : ScreenIcons.getCheck();
                String description;
                if (fixed) {
                    description = StringBuilderUtils.stringRes(composer, 470207917, R.string.proxy_fixed, composer, false);
                } else {
                    composer.startReplaceableGroup(1691584212);
                    composer.endReplaceGroup();
                    description = null;
                }
                Modifier size = SizeModifiers.size(modifier, 14.0F);
                if (fixed) {
                    composer.startReplaceableGroup(470213072);
                    // l is reassigned here, so after this branch it no longer holds the accent
                    // value.
                    l = DeviceStatus.colorOf(composer);
                } else {
                    composer.startReplaceableGroup(470213488);
                }
                composer.endReplaceGroup();
                IconViews.icon(value, description, size, l, composer, 384, 0);
                composer.endReplaceGroup();
            }
            // Closes the name row.
            composer.endNode();
            Modifier footerModifier = SizeModifiers.heightIn(ComposeUtils.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 8.0F,
                    0.0F, 0.0F, 13), 20.0F, 0.0F, 2);
            MeasurePolicy rememberScope2 = RowKt.rowMeasurePolicy(rowStart, f0, composer, 48);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialize3 = ComposedModifierKt.materializeModifier(composer, footerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rememberScope2);
            Updater.set(setLocalMap, composer, localMap3);
            Updater.setCompositeKey(hashCode3, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, materialize3);
            // dirty >> 3 & 0xe passes type's change flags into the text argument's slot.
            TextViews.text(type, rowScope.align(rowScope.weight(modifier, 1.0F, true), Alignment.Companion.getCenterVertically()),
                    ((AppColors) composer.consume(colors)).textSecondary(), null, TextUnitKt.getSp(11), null, null, 0L, null,
                    TextUnitKt.getSp(16), 2, false, 1, 0, null, composer, dirty >> 3 & 0xe | 0x6000, 25008, 239592);
            // dirty >> 6 & 0xe hands delay's slot to colorFor's first argument.
            long delayColor = DeviceStatus.colorFor(delay, composer, dirty >> 6 & 0xe | 0x30);
            String testLabel = ComposeSupport.stringResource(R.string.proxy_test_node_delay, composer);
            Modifier testButton = TestTagKt.testTag(ComposeUtils.clickable(rowScope.align(
                    SizeModifiers.widthIn(modifier, 44.0F, 0.0F, 2), Alignment.Companion.getCenterVertically()), null, null, !testing, testLabel, ComposeUtils.role(0), onTest),
                    "Proxy.Node." + name + ".TestButton");
            MeasurePolicy testPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterEnd(), false);
            int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
            Modifier materialize4 = ComposedModifierKt.materializeModifier(composer, testButton);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, testPolicy);
            Updater.set(setLocalMap, composer, localMap4);
            Updater.setCompositeKey(hashCode4, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, materialize4);
            if (testing) {
                composer.startReplaceableGroup(-1876606175);
                ProgressIndicator.show(null, null, 2.0F, 14.0F, composer, 27648, 7);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1876501798);
                // Same format as the group header: null gives an em dash, a negative delay gives
                // -1, and for example 240 gives 240 ms.
                String delayText = delay == null ? "\u2014" : delay.intValue() < 0 ? "-1" : delay.intValue() + " ms";
                long delaySize = TextUnitKt.getSp(11);
                long delayLineHeight = TextUnitKt.getSp(16);
                TextViews.text(delayText, null, delayColor, null, delaySize, FontWeight.Companion.getMedium(), null, 0L, null, delayLineHeight, 0, false, 0,
                        0, null, composer, 1597440, 48, 260010);
                composer.endReplaceGroup();
            }
            // These four calls close, in order, the test box, the footer row, the column and the
            // outer card box; the order must mirror the order the nodes were opened.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentCallback(name, type, delay, selected, fixed, selectable, testing, onTest, onSelect, changed));
        }
    }

    /**
     * Lays out one ProxyNodeItem per entry in names, under a measure policy built from
     * layoutState. Each node's type, delay, selected, fixed and testing flags are derived from
     * group and testingNodes.
     */
    public static final void ProxyNodeList(ImmutableList names, ProxyGroupItem group, State layoutState, ImmutableSet testingNodes,
            Function1 onTest, Function1 onSelect, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1514787477);
        int dirty = changed | (composer.changed(names) ? 4 : 2) | (composer.changed(group) ? 32 : 16) | (composer.changed(layoutState) ? 256 : 128)
                | (composer.changed(testingNodes) ? 2048 : 1024) | (composer.changedInstance(onTest) ? 16384 : 8192)
                | (composer.changedInstance(onSelect) ? 131072 : 65536) | (composer.changed(modifier) ? 1048576 : 524288);
        // 599186 is the sum of the seven unchanged flags.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            int stateChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The policy is rebuilt only when layoutState is flagged changed.
            if (stateChanged != 0 || remembered == empty) {
                remembered = new NodeListPolicy(layoutState);
                composer.updateRememberedValue(remembered);
            }
            MeasurePolicy policy = (MeasurePolicy) remembered;
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHash = hashCode;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
            Updater.syncKeyHash(composer);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            composer.startReplaceableGroup(-1988652286);
            // Callbacks are remembered inside the loop, so their slots follow the order of names.
            // composer.changed(nodeName) is part of each key, so a node that lands on a slot
            // cached for another name gets fresh callbacks.
            for (String nodeName : (Iterable<String>) names) {
                // A missing type becomes an empty string, while a missing delay stays null and is
                // shown as an em dash by the item.
                String type = (String) group.getTypes().get(nodeName);
                if (type == null) {
                    type = "";
                }
                Integer delay = (Integer) group.getDelays().get(nodeName);
                // A node is selected when its name equals group.now and fixed when it equals
                // group.fixed.
                boolean selected = Intrinsics.areEqual(nodeName, group.getNow());
                boolean fixed = Intrinsics.areEqual(nodeName, group.getFixed());
                boolean selectable = group.isSelectable();
                boolean testing = testingNodes.contains(nodeName);
                boolean testChanged = (dirty & 0xe000) == 16384 | composer.changed(nodeName);
                Object testCallback = composer.rememberedValue();
                if (testChanged || testCallback == empty) {
                    // NodeCallback binds onTest to this node name; the last argument, 0 here and 1
                    // for select, tells the two callbacks apart.
                    testCallback = new NodeCallback(onTest, nodeName, 0);
                    composer.updateRememberedValue(testCallback);
                }
                Function0 onNodeTest = (Function0) testCallback;
                boolean selectChanged = (dirty & 0x70000) == 131072 | composer.changed(nodeName);
                Object selectCallback = composer.rememberedValue();
                if (selectChanged || selectCallback == empty) {
                    selectCallback = new NodeCallback(onSelect, nodeName, 1);
                    composer.updateRememberedValue(selectCallback);
                }
                // Passing changed 0 makes the item check every argument itself.
                ProxyNodeItem(nodeName, type, delay, selected, fixed, selectable, testing, onNodeTest, (Function0) selectCallback, composer, 0);
            }
            // Closes the loop group, then the layout node.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps all seven arguments and the caller's changed flags.
            endRestartGroup.updateScope(new NodeListRestart(names, group, layoutState, testingNodes, onTest, onSelect, modifier, changed, 1));
        }
    }
}
