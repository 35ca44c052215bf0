/*
 * Draws the small pieces of the proxy and connection screens: scrim and overlay boxes that catch
 * pointer input, row and list-item wrappers, section headers, hint texts, vertical spacers, "no
 * match" messages and a loading indicator. Two variants (4 and 5) are not drawing bodies; they
 * pick an animation spec from a transition segment and return it. Every drawing body first checks
 * whether the composer needs to run it at all, and otherwise skips the group. Bodies that cache
 * objects read the composer's remembered slot and fill it only on the first pass. The caller
 * supplies the receiver, the composer and the changed-bits integer, and the cases cast these to
 * the types they expect.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.calnolio.android.R;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_skikoKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.state.ToggleableState;
import kotlin.jvm.functions.Function2;
// Several small composable bodies share this class; the variant picks which one runs.
public final class ProxyScreenContent implements Function3 {
    /**
     * Fixed at construction and read on every call to choose the case. Values outside 0 to 28,
     * including negatives, fall to the default case.
     */
    public final int variant;

    public ProxyScreenContent(int variant) {
        this.variant = variant;
    }

    /**
     * Casts the composer argument to UiComposer and the changed argument to an Integer holding
     * dirty bits. Drawing cases return the unit result. Cases 4 and 5 return the animation spec
     * they built, so a caller of those variants must expect a spec rather than unit.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int variant = this.variant;
        ToggleableState offState = ToggleableState.Off;
        // The composer hands back this sentinel from rememberedValue when nothing has been stored
        // in the slot yet. The cases compare against it by identity to detect their first
        // composition.
        Object empty = Composer.Companion.getEmpty();
        Modifier modifierRoot = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        boolean trueValue = true;
        boolean falseValue = false;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    // The second argument is false only when bit 0x10 is set and bit 0x01 is
                    // clear. For example, dirty 16 gives 16 & 0x11 = 16, so false, while dirty 17
                    // gives 17, so true. When shouldExecute returns false the body is skipped with
                    // skipToGroupEnd.
                    if (composer.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
                        Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                        // The handler is stored in the composer slot on the first pass and read
                        // back afterwards, so the same handler instance is passed to pointerInput
                        // on every recomposition. The read must come before the update, or the
                        // slot position would not match.
                        Object handler = composer.rememberedValue();
                        if (handler == empty) {
                            handler = PointerHandlers.OVERLAY_HANDLER;
                            composer.updateRememberedValue(handler);
                        }
                        // The pointerInput key is the constant unit value, so it is identical on
                        // every composition; only the remembered handler differs between variants
                        // 0 and 2.
                        BoxKt.Box(SuspendingPointerInputFilterKt.pointerInput(fillModifier, unit, (PointerInputEventHandler) handler), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    if (composer.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
                        Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                        Object handler = composer.rememberedValue();
                        if (handler == empty) {
                            handler = PointerHandlers.SCRIM_HANDLER;
                            composer.updateRememberedValue(handler);
                        }
                        // Same full-size pointer-catching box as variant 0, but with the scrim
                        // handler and with the theme's overlay colour painted behind it in a
                        // rectangle shape. The colour is read from the composition local on each
                        // pass, so a theme change repaints it.
                        BoxKt.Box(ComposeUtils.background(SuspendingPointerInputFilterKt.pointerInput(fillModifier, unit, (PointerInputEventHandler) handler),
                                ((AppColors) composer.consume(LocalColors.current)).overlayColor(), RectangleShapeKt.getRectangleShape()), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    if (composer.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
                        Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                        Object handler = composer.rememberedValue();
                        if (handler == empty) {
                            handler = PointerHandlers.BLOCKING_HANDLER;
                            composer.updateRememberedValue(handler);
                        }
                        BoxKt.Box(SuspendingPointerInputFilterKt.pointerInput(fillModifier, unit, (PointerInputEventHandler) handler), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    int notChanged = 2;
                    RowEntry entry = (RowEntry) receiver;
                    Composer composer = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    // Fills the receiver bits only when the caller left them unset (bits 0x6
                    // zero). Bit 0x8 chooses identity comparison (changedInstance) over equality
                    // (changed). The result adds 4 when the entry changed and 2 when it did not.
                    // For example, dirty 16 with an unchanged entry becomes 18.
                    if ((dirty & 6) == 0) {
                        dirty |= ((dirty & 8) == 0 ? composer.changed(entry) : composer.changedInstance(entry)) ? 4 : notChanged;
                    }
                    // The second argument is false only when the masked value is exactly 18, that
                    // is "entry unchanged" with bit 0x10 set and bit 0x01 clear. Tracing dirty 16
                    // with an unchanged entry: 18 & 0x13 = 18, so false, and the row is skipped
                    // unless the composer forces it.
                    if (composer.shouldExecute((dirty & 0x13) == 18 ? false : trueValue, dirty & 1)) {
                        // Passes on only bits 0x2 to 0x8, the receiver's change state, so the row
                        // view sees whether its entry changed.
                        RowEntryView.show(entry, composer, dirty & 0xe);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Transition.Segment segment = (Transition.Segment) receiver;
                    Composer composer = (Composer) composerArg;
                    // Each branch opens its own replace group with a distinct key, so the
                    // remembered slot in the off branch is never confused with the other branch
                    // when the target state flips.
                    composer.startReplaceGroup(-1516577553);
                    Object spec;
                    if (segment.getTargetState() != offState) {
                        composer.startReplaceGroup(-1600838470);
                        composer.endReplaceGroup();
                        // This branch remembers nothing, so its inner group is closed at once
                        // before the spec is built.
                        spec = AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing());
                    } else {
                        composer.startReplaceGroup(-1600742835);
                        // The keyframes builder is remembered so the same builder object is reused
                        // on every pass while the target stays off.
                        Object builder = composer.rememberedValue();
                        if (builder == empty) {
                            builder = new SpecBuilderLambda(8);
                            composer.updateRememberedValue(builder);
                        }
                        spec = AnimationSpecKt.keyframes((Function1) builder);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer group opened at the start of this case. The spec is
                    // returned to the caller instead of unit.
                    composer.endReplaceGroup();
                    return spec;
                }
            case 5:
                {
                    Transition.Segment segment = (Transition.Segment) receiver;
                    Composer composer = (Composer) composerArg;
                    composer.startReplaceGroup(-476267800);
                    KeyframesSpec spec;
                    // Both branches return a keyframes spec. Each branch remembers its own builder
                    // (9 when the target is not off, 10 when it is) under its own group key, so
                    // switching states does not reuse the other branch's builder.
                    if (segment.getTargetState() != offState) {
                        composer.startReplaceGroup(2077976605);
                        Object builder = composer.rememberedValue();
                        if (builder == empty) {
                            builder = new SpecBuilderLambda(9);
                            composer.updateRememberedValue(builder);
                        }
                        spec = AnimationSpecKt.keyframes((Function1) builder);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2078199092);
                        Object builder = composer.rememberedValue();
                        if (builder == empty) {
                            builder = new SpecBuilderLambda(10);
                            composer.updateRememberedValue(builder);
                        }
                        spec = AnimationSpecKt.keyframes((Function1) builder);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    return spec;
                }
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    if (composer.shouldExecute((dirty & 0x11) != 16 ? true : falseValue, dirty & 1)) {
                        // Fixed 12-unit vertical gap. Variant 22 is identical.
                        SpacerKt.Spacer(SizeModifiers.height(modifierRoot, 12.0F), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    if (composer.shouldExecute((dirty & 0x11) != 16 ? true : falseValue, dirty & 1)) {
                        // Fixed 6-unit vertical gap. Variant 28 is identical.
                        SpacerKt.Spacer(SizeModifiers.height(modifierRoot, 6.0F), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    if (composer.shouldExecute((dirty & 0x11) != 16 ? true : falseValue, dirty & 1)) {
                        // Full-width column with symmetric padding, centring its children
                        // horizontally. The default case builds the same layout with a different
                        // message.
                        Modifier modifier = ComposeUtils.paddingSymmetric(SizeKt.fillMaxWidth(modifierRoot, 1.0F), 0.0F, 32.0F, 1);
                        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                        // Long.hashCode folds the 64-bit compound key into an int as the high half
                        // XOR the low half. For example, 0x1_00000002 becomes 1 ^ 2 = 3.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        // On first insertion a new layout node is created; otherwise the node
                        // already in the tree is reused. The setters below then write into
                        // whichever node is current, so they must run after this step.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                        Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        // Boxed because the shared setter takes an object value.
                        Integer keyHashValue = keyHash;
                        Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                        Updater.syncKeyHash(composer);
                        Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        // Looked up on each composition, so a locale change shows the new text on
                        // the next pass.
                        String text = ComposeSupport.stringResource(R.string.app_proxy_no_match, composer);
                        long fontSize = TextUnitKt.getSp(16);
                        // Secondary text colour from the theme at 16 sp; every other styling
                        // argument is left empty or zero.
                        TextViews.text(text, null, ((AppColors) composer.consume(LocalColors.current)).secondaryTextColor(), null, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 24576, 0, 262122);
                        // Closes the node group opened by startReusableNode; the true argument
                        // matches the node-group start.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    if (composer.shouldExecute((dirty & 0x11) != 16 ? true : falseValue, dirty & 1)) {
                        // 24-unit gap extended by the navigation-bar inset, used as the bottom
                        // spacer of a list. Variants 11, 21 and 27 are identical.
                        SpacerKt.Spacer(WindowInsetsPadding_skikoKt.navigationBarsPadding(SizeModifiers.height(modifierRoot, 24.0F)), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    LazyItemScope itemScope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    if ((dirty & 6) == 0) {
                        // Unlike variant 3, only equality (changed) is checked here, and the
                        // result is the same 4 or 2 flag.
                        dirty |= composer.changed(itemScope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                        // The box fills the item's maximum parent size, so the centred spinner
                        // sits in the middle of the visible list area.
                        Modifier modifier = itemScope.fillParentMaxSize(Modifier.Companion, 1.0F);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                        Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        Integer keyHashValue = keyHash;
                        Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                        Updater.syncKeyHash(composer);
                        Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        // Indeterminate spinner: every size and colour argument is left zero or
                        // null.
                        ProgressIndicator.show(null, null, 0.0F, 0.0F, composer, 0, 27);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    if (composer.shouldExecute((dirty & 0x11) != 16 ? true : falseValue, dirty & 1)) {
                        SpacerKt.Spacer(WindowInsetsPadding_skikoKt.navigationBarsPadding(SizeModifiers.height(modifierRoot, 24.0F)), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    // Draws nothing; the only work is skipping the group when the composer says
                    // the body need not run.
                    if (!composer.shouldExecute((dirty & 0x11) != 16 ? true : falseValue, dirty & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    Function2 content = (Function2) receiver;
                    Composer composer = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    if ((dirty & 6) == 0) {
                        // Uses identity comparison, so a new lambda instance counts as changed
                        // even if it behaves the same. The receiver content is then rendered with
                        // the receiver bits only. Variant 14 is identical.
                        dirty |= composer.changedInstance(content) ? 4 : 2;
                    }
                    if (composer.shouldExecute((dirty & 0x13) == 18 ? false : trueValue, dirty & 1)) {
                        content.invoke(composer, dirty & 0xe);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    Function2 content = (Function2) receiver;
                    Composer composer = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    if ((dirty & 6) == 0) {
                        dirty |= composer.changedInstance(content) ? 4 : 2;
                    }
                    if (composer.shouldExecute((dirty & 0x13) == 18 ? false : trueValue, dirty & 1)) {
                        content.invoke(composer, dirty & 0xe);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    if (composer.shouldExecute((dirty & 0x11) != 16 ? true : falseValue, dirty & 1)) {
                        // Section header for the chain group list. Variants 16, 19, 24 and 25
                        // build the same header with other string resources.
                        SectionLabels.label(ComposeSupport.stringResource(R.string.chain_proxy_group, composer), null, null, composer, 0, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    if (composer.shouldExecute((dirty & 0x11) != 16 ? true : falseValue, dirty & 1)) {
                        SectionLabels.label(ComposeSupport.stringResource(R.string.chain_proxy_path, composer), null, null, composer, 0, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    if (composer.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
                        // Hint text shown when the chain path has no hops. Variants 18, 20, 23 and
                        // 26 show other hints in the same way.
                        MessageText.show(ComposeSupport.stringResource(R.string.chain_proxy_path_empty, composer), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    if (composer.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
                        MessageText.show(ComposeSupport.stringResource(R.string.chain_proxy_min_hops, composer), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    if (composer.shouldExecute((dirty & 0x11) != 16 ? true : falseValue, dirty & 1)) {
                        SectionLabels.label(ComposeSupport.stringResource(R.string.chain_proxy_candidates, composer), null, null, composer, 0, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    if (composer.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
                        MessageText.show(ComposeSupport.stringResource(R.string.chain_proxy_no_candidates, composer), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    Composer composer = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    if (composer.shouldExecute((dirty & 0x11) != 16 ? true : falseValue, dirty & 1)) {
                        SpacerKt.Spacer(WindowInsetsPadding_skikoKt.navigationBarsPadding(SizeModifiers.height(modifierRoot, 24.0F)), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    Composer composer = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    if (composer.shouldExecute((dirty & 0x11) != 16 ? true : falseValue, dirty & 1)) {
                        SpacerKt.Spacer(SizeModifiers.height(modifierRoot, 12.0F), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    Composer composer = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    if (composer.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
                        MessageText.show(ComposeSupport.stringResource(R.string.chain_proxy_loading, composer), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    Composer composer = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    if (composer.shouldExecute((dirty & 0x11) != 16 ? true : falseValue, dirty & 1)) {
                        SectionLabels.label(ComposeSupport.stringResource(R.string.chain_proxy_builtin, composer), null, null, composer, 0, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    Composer composer = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    if (composer.shouldExecute((dirty & 0x11) != 16 ? true : falseValue, dirty & 1)) {
                        SectionLabels.label(ComposeSupport.stringResource(R.string.chain_proxy_custom, composer), null, null, composer, 0, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    Composer composer = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    if (composer.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
                        MessageText.show(ComposeSupport.stringResource(R.string.chain_proxy_custom_empty, composer), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    Composer composer = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    if (composer.shouldExecute((dirty & 0x11) != 16 ? true : falseValue, dirty & 1)) {
                        SpacerKt.Spacer(WindowInsetsPadding_skikoKt.navigationBarsPadding(SizeModifiers.height(modifierRoot, 24.0F)), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                {
                    Composer composer = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    if (composer.shouldExecute((dirty & 0x11) != 16 ? true : falseValue, dirty & 1)) {
                        SpacerKt.Spacer(SizeModifiers.height(modifierRoot, 6.0F), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    if (composer.shouldExecute((dirty & 0x11) != 16 ? true : falseValue, dirty & 1)) {
                        // Same centred, padded column as variant 8, but showing the connection "no
                        // match" text.
                        Modifier modifier = ComposeUtils.paddingSymmetric(SizeKt.fillMaxWidth(modifierRoot, 1.0F), 0.0F, 32.0F, 1);
                        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                        Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        Integer keyHashValue = keyHash;
                        Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                        Updater.syncKeyHash(composer);
                        Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        String text = ComposeSupport.stringResource(R.string.connection_no_match, composer);
                        long fontSize = TextUnitKt.getSp(16);
                        TextViews.text(text, null, ((AppColors) composer.consume(LocalColors.current)).secondaryTextColor(), null, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 24576, 0, 262122);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
