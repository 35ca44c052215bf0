/*
 * Supplies 29 separate content bodies and a fallback from one class, with the integer given to the
 * constructor fixing which body e runs on every call. Each branch casts the second argument to tw1
 * and the third to an Integer of change flags, then asks tw1.U whether to emit content; when U
 * returns false, the branch calls X instead. Emitting branches read string resources through i13.N
 * and read the yn0.a local through the composer's j, then pass these to j92.f, v92.g, ib7.c, qe2.d
 * or zz.e. Only slot 22 reads the first argument, and every branch returns tu5.a.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import com.calnolio.android.R;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_skikoKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambdaKt;
/**
 * Holds several composable content lambdas; {@code slotIndex} selects the one invoked.
 */
public final class ComposableSlotLambda implements Function3 {
    /**
     * Set once at construction and never changed afterwards; values 0 to 28 each select their own
     * branch in e, and any other value, including a negative one, falls to the default branch.
     */
    public final int slotIndex;

    /**
     * Accepts any int without checking, so an out-of-range index selects the default branch
     * instead of failing.
     */
    public ComposableSlotLambda(int i) {
        this.slotIndex = i;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Branches share nothing; each one recasts composerArg and changedArg itself, so slots can
        // be edited independently.
        switch (this.slotIndex) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // U is given the low flag bit and a test of whether bits 0 and 4 together differ
                // from bit 4 alone. For changed = 16, (16 & 17) == 16 gives false and the low bit
                // is 0. For changed = 17 or 0 the second argument is true.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Slots 2, 4, 11 and 15 repeat this exact call, which applies my4.e with 12.0f
                    // to Modifier.Companion and passes the result to qe2.d.
                    SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 12.0f), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    Modifier modifier = Modifier.Companion;
                    // Wraps the 24.0f result in zw6.c before calling qe2.d; slots 10, 12, 14 and
                    // 19 and the default branch repeat this exact call.
                    SpacerKt.Spacer(WindowInsetsPadding_skikoKt.navigationBarsPadding(SizeModifiers.height(modifier, 24.0f)), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 12.0f), composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    // The string is resolved through the composer, so the lookup happens during
                    // composition. The k() value of the yn0.a local, read through j, becomes the
                    // third argument of j92.f.
                    String stringResource = ComposeSupport.stringResource(R.string.proxy_no_matching_nodes, composer4);
                    Modifier companion = Modifier.Companion;
                    // ti3.W receives 24.0f and then 16.0f here; slots 6 and 8 make the same call
                    // with 16.0f and 12.0f.
                    Modifier paddingSymmetric = ComposeUtils.padding(companion, 24.0f, 16.0f);
                    long value = ((AppColors) composer4.consume(LocalColors.current)).textSecondary();
                    TextViews.text(stringResource, paddingSymmetric, value, null, TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 24624, 0, 262120);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                int intValue5 = ((Integer) changedArg).intValue();
                if (composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 12.0f), composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerArg;
                int intValue6 = ((Integer) changedArg).intValue();
                if (composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    // v92.g receives only the resolved string plus the fixed trailing 0 and 14.
                    // Slots 25 to 28 make the same call and differ only in the string resource.
                    SectionLabels.label(ComposeSupport.stringResource(R.string.home_tools, composer6), null, null, composer6, 0, 14);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerArg;
                int intValue7 = ((Integer) changedArg).intValue();
                if (composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    String stringResource2 = ComposeSupport.stringResource(R.string.settings_override_restart_hint, composer7);
                    long value2 = ((AppColors) composer7.consume(LocalColors.current)).textSecondary();
                    long packInt = TextUnitKt.getSp(13);
                    Modifier companion2 = Modifier.Companion;
                    TextViews.text(stringResource2, ComposeUtils.padding(companion2, 16.0f, 12.0f), value2, null, packInt, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 24624, 0, 262120);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) composerArg;
                int intValue8 = ((Integer) changedArg).intValue();
                if (composer8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    // Delegates entirely to md6.a with a null first argument and 0 as its flags.
                    // LEFT: md6 is in no file. No compose member has this shape with an argument
                    // that may be null (Box and Spacer take a Modifier, never null), so it is a
                    // composable of the app's own that no file holds; nothing is drawn.
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) composerArg;
                int intValue9 = ((Integer) changedArg).intValue();
                if (composer9.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    // Unlike slots 3 and 6, this call passes 0L as the third argument instead of a
                    // value read from yn0.a, so this slot reads no local.
                    TextViews.text(ComposeSupport.stringResource(R.string.root_tether_tproxy_unavailable_warning, composer9), ComposeUtils.padding(Modifier.Companion, 16.0f, 12.0f), 0L, null, TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 24624, 0, 262124);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) composerArg;
                int intValue10 = ((Integer) changedArg).intValue();
                if (composer10.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    // The modifier is built inside out: my4.c with 1.0f on Modifier.Companion, then ti3.X, then
                    // ti3.Z. Slot 24 builds the same chain but gives ti3.Z different trailing
                    // arguments.
                    Modifier padded = ComposeUtils.padding(ComposeUtils.paddingSymmetric(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7);
                    CompositionLocal colorsLocal = LocalColors.current;
                    // od0.a receives the a fields of the cn0 values held in the g and h properties
                    // of the yn0.a object, read through getValue on each composition. That result
                    // and the card content (slot 8, the warning text: oe6.c) are then passed to zz.e.
                    SurfaceCard.card(padded, 0.0f, null, SurfaceCard.colors(384, 0, ColorValues.unbox(((AppColors) composer10.consume(colorsLocal)).containerColor.getValue()), ColorValues.unbox(((AppColors) composer10.consume(colorsLocal)).cardContentColor.getValue()), composer10), ComposableLambdaKt.composableLambdaInstance(1370401390, false, new ComposableSlotLambda(8)), composer10, 24582, 6);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) composerArg;
                int intValue11 = ((Integer) changedArg).intValue();
                if (composer11.shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    SpacerKt.Spacer(WindowInsetsPadding_skikoKt.navigationBarsPadding(SizeModifiers.height(Modifier.Companion, 24.0f)), composer11, 0);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) composerArg;
                int intValue12 = ((Integer) changedArg).intValue();
                if (composer12.shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 12.0f), composer12, 0);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) composerArg;
                int intValue13 = ((Integer) changedArg).intValue();
                if (composer13.shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    SpacerKt.Spacer(WindowInsetsPadding_skikoKt.navigationBarsPadding(SizeModifiers.height(Modifier.Companion, 24.0f)), composer13, 0);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) composerArg;
                int intValue14 = ((Integer) changedArg).intValue();
                if (composer14.shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    // Same shape as the 12.0f slots, but slot 13 is the only one that passes 6.0f.
                    SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 6.0f), composer14, 0);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) composerArg;
                int intValue15 = ((Integer) changedArg).intValue();
                if (composer15.shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    SpacerKt.Spacer(WindowInsetsPadding_skikoKt.navigationBarsPadding(SizeModifiers.height(Modifier.Companion, 24.0f)), composer15, 0);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) composerArg;
                int intValue16 = ((Integer) changedArg).intValue();
                if (composer16.shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 12.0f), composer16, 0);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) composerArg;
                int intValue17 = ((Integer) changedArg).intValue();
                if (composer17.shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    // Slots 16, 17 and 18 all pass a resolved string to MessageText.show with 0 flags and
                    // differ only in the resource.
                    MessageText.show(ComposeSupport.stringResource(R.string.rule_override_loading, composer17), composer17, 0);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) composerArg;
                int intValue18 = ((Integer) changedArg).intValue();
                if (composer18.shouldExecute((intValue18 & 17) != 16, intValue18 & 1)) {
                    MessageText.show(ComposeSupport.stringResource(R.string.rule_override_empty, composer18), composer18, 0);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) composerArg;
                int intValue19 = ((Integer) changedArg).intValue();
                if (composer19.shouldExecute((intValue19 & 17) != 16, intValue19 & 1)) {
                    MessageText.show(ComposeSupport.stringResource(R.string.rule_override_hint, composer19), composer19, 0);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) composerArg;
                int intValue20 = ((Integer) changedArg).intValue();
                if (composer20.shouldExecute((intValue20 & 17) != 16, intValue20 & 1)) {
                    SpacerKt.Spacer(WindowInsetsPadding_skikoKt.navigationBarsPadding(SizeModifiers.height(Modifier.Companion, 24.0f)), composer20, 0);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) composerArg;
                int intValue21 = ((Integer) changedArg).intValue();
                // The test is inverted: when U returns true nothing is emitted, so this slot
                // renders no content, and only the false path calls X.
                if (!composer21.shouldExecute((intValue21 & 17) != 16, intValue21 & 1)) {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) composerArg;
                int intValue22 = ((Integer) changedArg).intValue();
                if (composer22.shouldExecute((intValue22 & 17) != 16, intValue22 & 1)) {
                    String stringResource3 = ComposeSupport.stringResource(R.string.settings_search_empty, composer22);
                    Modifier companion3 = Modifier.Companion;
                    // The modifier here is ti3.V over SizeKt.fillMaxWidth(companion3, 1.0f) with 24.0f. A new
                    // text alignment 3 (Center) fills the ninth argument of TextViews.text, which the
                    // other text calls leave null.
                    TextViews.text(stringResource3, ComposeUtils.padding(SizeKt.fillMaxWidth(companion3, 1.0f), 24.0f), ((AppColors) composer22.consume(LocalColors.current)).textSecondary(), null, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, composer22, 48, 0, 261112);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                // Only this branch uses the scope argument, and it must be a ck4 or the cast
                // throws.
                RowScope rowScope = (RowScope) scope;
                Composer composer23 = (Composer) composerArg;
                int intValue23 = ((Integer) changedArg).intValue();
                // When bits 1 and 2 are both clear, the flags are completed from
                // composer.f(rowScope): 4 if f returns true, otherwise 2. For example, changed = 0
                // with f returning true becomes 4.
                if ((intValue23 & 6) == 0) {
                    intValue23 |= composer23.changed(rowScope) ? 4 : 2;
                }
                // The mask widens to 19 to cover the scope bits. For flags 4, 4 & 19 = 4, which is
                // not 18, so the second argument is true. For flags 18 it is false.
                if (composer23.shouldExecute((intValue23 & 19) != 18, intValue23 & 1)) {
                    long contentColor = ((AppColors) composer23.consume(LocalColors.current)).textPrimary();
                    // intValue23 & 14 forwards only the bits worth 2, 4 and 8, which hold the
                    // scope flags, to zd1.a.
                    // LEFT: zd1 is in no file, and no compose member takes a scope and a colour
                    // alone, so it is a composable of the app's own that no file holds (ck4, its
                    // scope, is named nowhere else either); nothing is drawn.
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) composerArg;
                int intValue24 = ((Integer) changedArg).intValue();
                if (composer24.shouldExecute((intValue24 & 17) != 16, intValue24 & 1)) {
                    // zj4.a receives a kp built from 8.0f, true and fp(0), together with r6.f0;
                    // the result is stored on the node below under r6.n0.
                    MeasurePolicy remember = RowKt.rowMeasurePolicy(ComposeUtils.spacedBy(8.0f), Alignment.Companion.getCenterVertically(), composer24, 54);
                    // Long.hashCode folds the composer's T into an int, which is stored on the
                    // node under r6.o0.
                    int hashCode = Long.hashCode(composer24.getCompositeKeyHashCode());
                    CompositionLocalMap colorScheme = composer24.getCurrentCompositionLocalMap();
                    Modifier applyBackground = ComposedModifierKt.materializeModifier(composer24, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    // Emits the row node, creating it when inserting and reusing it otherwise
                    composer24.startReusableNode();
                    // S selects creating the node through k; otherwise p0 reuses the existing one.
                    // Either call must come after g0 and before the i13.M updates.
                    if (composer24.getInserting()) {
                        composer24.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer24.useNode();
                    }
                    // Each i13.M call pairs an r6 key with a value. G runs after the hash is
                    // stored, so the modifier stored under r6.l0 is set last.
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer24, remember);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer24, colorScheme);
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer24, Integer.valueOf(hashCode));
                    Updater.syncKeyHash(composer24);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer24, applyBackground);
                    // n82.a renders the value held by l73.a, passing the yn0.a k() value. j92.f
                    // then adds the hint text, and both become children of the node opened above.
                    IconViews.icon(AppIcons.getLink(), null, null, ((AppColors) composer24.consume(LocalColors.current)).textSecondary(), composer24, 48, 4);
                    String stringResource4 = ComposeSupport.stringResource(R.string.subscription_url_hint, composer24);
                    TextViews.text(stringResource4, null, ((AppColors) composer24.consume(LocalColors.current)).textSecondary(), null, TextUnitKt.getSp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 24576, 0, 262122);
                    // q(true) ends the node opened by g0, so it must come after both children have
                    // been emitted.
                    composer24.endNode();
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) composerArg;
                int intValue25 = ((Integer) changedArg).intValue();
                if (composer25.shouldExecute((intValue25 & 17) != 16, intValue25 & 1)) {
                    // Same modifier chain as slot 9 but with other ti3.Z arguments; zz.e gets a
                    // new nt3 holding four 16.0f values and nf6.b (slot 23, the URL hint row).
                    SurfaceCard.card(ComposeUtils.padding(ComposeUtils.paddingSymmetric(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 12.0f, 0.0f, 2), 0.0f, 12.0f, 0.0f, 6.0f, 5), 0.0f, ComposeUtils.padding(16.0f, 16.0f, 16.0f, 16.0f, 0), null, ComposableLambdaKt.composableLambdaInstance(1370401413, false, new ComposableSlotLambda(23)), composer25, 24966, 10);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) composerArg;
                int intValue26 = ((Integer) changedArg).intValue();
                if (composer26.shouldExecute((intValue26 & 17) != 16, intValue26 & 1)) {
                    // Label slot; only the resource differs from slots 5 and 26 to 28.
                    SectionLabels.label(ComposeSupport.stringResource(R.string.subscription_name, composer26), null, null, composer26, 0, 14);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) composerArg;
                int intValue27 = ((Integer) changedArg).intValue();
                if (composer27.shouldExecute((intValue27 & 17) != 16, intValue27 & 1)) {
                    SectionLabels.label(ComposeSupport.stringResource(R.string.subscription_url_label, composer27), null, null, composer27, 0, 14);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) composerArg;
                int intValue28 = ((Integer) changedArg).intValue();
                if (composer28.shouldExecute((intValue28 & 17) != 16, intValue28 & 1)) {
                    SectionLabels.label(ComposeSupport.stringResource(R.string.subscription_user_agent, composer28), null, null, composer28, 0, 14);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) composerArg;
                int intValue29 = ((Integer) changedArg).intValue();
                if (composer29.shouldExecute((intValue29 & 17) != 16, intValue29 & 1)) {
                    SectionLabels.label(ComposeSupport.stringResource(R.string.subscription_age_secret_key, composer29), null, null, composer29, 0, 14);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached for any slotIndex other than 0 to 28, and renders exactly what slots 1, 10,
            // 12, 14 and 19 render.
            default:
                Composer composer36 = (Composer) composerArg;
                int intValue36 = ((Integer) changedArg).intValue();
                if (composer36.shouldExecute((intValue36 & 17) != 16, intValue36 & 1)) {
                    SpacerKt.Spacer(WindowInsetsPadding_skikoKt.navigationBarsPadding(SizeModifiers.height(Modifier.Companion, 24.0f)), composer36, 0);
                } else {
                    composer36.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
