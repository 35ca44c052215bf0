/*
 * Builds the picture-in-picture layout and its overlay host in Compose, and adds small helpers for
 * PiP UI state and for debug strings of objects and continuations. pipLayout reads screen metrics,
 * density and a palette flag from composition locals. It remembers colour lists, a box size state
 * and providers built around pipContent, then renders PipFrame with a composable lambda that
 * captures all of them. pipOverlayHost remembers a spec and a transition, derives states from the
 * transition, picks a content colour, and hands two composable lambdas to ResultKt.configure. Both
 * composables end by registering a callback with their own arguments, so the runtime can call them
 * again to recompose.
 */
package unnamed;

import androidx.compose.material3.ContentColorKt;

import android.app.PictureInPictureUiState;
import android.os.Build;

import java.util.List;
import java.util.WeakHashMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.internal.DispatchedContinuation;
public abstract class ComposeUtilsKt {

    /**
     * The last two parameters come from the Compose runtime. rememberedValue reads slots in call
     * order, so adding, removing or reordering any remember block below shifts every later slot.
     */
    public static final void pipLayout(final Controller controller, final PipSizing sizing, final PipSpec spec, final PipTransition transition, final Function0 pipContent, final Function0 onState, final Function0 overlayContent, Composer composer, int changedMask) {
        composer.startRestartGroup(794240716);
        // Change-tracking bits for each parameter
        int dirty;
        // Each parameter owns a three-bit slot: controller at bits 1-3, sizing at bits 4-6, and so
        // on up to overlayContent. When the caller left a slot at zero, the composer is asked, and
        // the slot gets its higher bit if the value changed or its lower bit if not (4 or 2 for
        // controller, 32 or 16 for sizing).
        if ((changedMask & 0x6) == 0x0) {
            dirty = ((composer.changed(controller) ? 4 : 2) | changedMask);
        }
        else {
            dirty = changedMask;
        }
        if ((changedMask & 0x30) == 0x0) {
            dirty |= (composer.changed(sizing) ? 32 : 16);
        }
        if ((changedMask & 0x180) == 0x0) {
            dirty |= (composer.changed(spec) ? 256 : 128);
        }
        if ((changedMask & 0xC00) == 0x0) {
            dirty |= (composer.changed(transition) ? 2048 : 1024);
        }
        if ((changedMask & 0x6000) == 0x0) {
            // Function parameters go through changedInstance, which compares by instance rather
            // than by equals.
            dirty |= (composer.changedInstance(pipContent) ? 16384 : 8192);
        }
        if ((changedMask & 0x30000) == 0x0) {
            dirty |= (composer.changedInstance(onState) ? 131072 : 65536);
        }
        if ((changedMask & 0x180000) == 0x0) {
            dirty |= (composer.changedInstance(overlayContent) ? 1048576 : 524288);
        }
        // The mask selects bit 0 and the lower bit of all seven slots. shouldExecute gets false
        // only when these equal 0x92492, that is, bit 0 is clear and every slot carries its lower
        // bit, as it does when each parameter was reported unchanged.
        if (!composer.shouldExecute((dirty & 0x92493) != 0x92492, dirty & 0x1)) {
            composer.skipToGroupEnd();
        }
        else {
            final ScreenMetrics metrics = (ScreenMetrics)composer.consume(CompositionLocals.screenMetrics);
            final Density density = (Density)composer.consume(CompositionLocalsKt.getLocalDensity());
            final boolean altPalette = (Boolean)composer.consume(CompositionKeys.KEY);
            // PiP counts as enabled only when the feature state is true and the platform supports
            // it; this flag gates both the shadow layer and the frame's visibility.
            final boolean pipEnabled = (Boolean)PipFeatures.enabledState(composer).getValue() && PlatformSupport.isSupported();
            WrapperLayerInfo wrapperLayerInfo;
            // The two branches open groups with different keys, so the slot table stays consistent
            // when pipEnabled flips. The shadow is remembered only in the enabled branch.
            if (pipEnabled) {
                composer.startReplaceableGroup(-1238832733);
                wrapperLayerInfo = Alignments.rememberShadow(null, composer, 3);
            }
            else {
                composer.startReplaceableGroup(250919121);
                wrapperLayerInfo = null;
            }
            composer.endReplaceableGroup();
            // Collecting the lifecycle's state flow as State makes this composable recompose
            // whenever the owner changes lifecycle state.
            final State collectAsState = SnapshotStateKt.collectAsState(((LifecycleOwner)composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle().getCurrentStateFlow(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            // Keyed on altPalette, the primary list is chosen again only on first composition or
            // when the flag changes.
            final boolean changed = composer.changed(altPalette);
            Object value = composer.rememberedValue();
            final Object empty = Composer.Companion.getEmpty();
            if (changed || value == empty) {
                if (altPalette) {
                    value = PipColors.primaryAlt;
                }
                else {
                    value = PipColors.primary;
                }
                composer.updateRememberedValue(value);
            }
            final List list = (List)value;
            // The secondary list follows the same key and is stored in the next slot.
            final boolean changed2 = composer.changed(altPalette);
            Object value2 = composer.rememberedValue();
            if (changed2 || value2 == empty) {
                if (altPalette) {
                    value2 = PipColors.secondaryAlt;
                }
                else {
                    value2 = PipColors.secondary;
                }
                composer.updateRememberedValue(value2);
            }
            final List list2 = (List)value2;
            // This state has no key, so it starts at 300 once and keeps any later value across
            // recompositions; the state is handed to PipContentRunner.
            Object sizeValue = composer.rememberedValue();
            if (sizeValue == empty) {
                sizeValue = SnapshotStateKt.mutableStateOf(ComposeUtils.boxDp(300.0f), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(sizeValue);
            }
            final State mutableState2 = (MutableState)sizeValue;
            Object derivedValue = composer.rememberedValue();
            if (derivedValue == empty) {
                // The derived state captures the pipContent instance from first composition and is
                // never rebuilt, even when pipContent changes.
                derivedValue = SnapshotStateKt.derivedStateOf(new ProviderLambda(3, pipContent));
                composer.updateRememberedValue(derivedValue);
            }
            final State state = (State)derivedValue;
            // This test holds when pipContent's slot reports a changed instance. In that case the
            // provider is rebuilt around the new pipContent; otherwise the remembered one is
            // reused.
            final int changed3 = (dirty & 0xE000) == 0x4000 ? 1 : 0;
            Object value3;
            if ((value3 = composer.rememberedValue()) == empty || changed3 != 0) {
                value3 = new ProviderLambda(4, pipContent);
                composer.updateRememberedValue(value3);
            }
            final Function0 accountProvider = (Function0)value3;
            final int changed4 = (dirty & 0xE000) == 0x4000 ? 1 : 0;
            Object value4;
            if ((value4 = composer.rememberedValue()) == empty || changed4 != 0) {
                value4 = new ProviderLambda(0, pipContent);
                composer.updateRememberedValue(value4);
            }
            final Function0 accountProvider2 = (Function0)value4;
            final int changed5 = (dirty & 0xE000) == 0x4000 ? 1 : 0;
            Object value5;
            if ((value5 = composer.rememberedValue()) == empty || changed5 != 0) {
                value5 = new ProviderLambda(1, pipContent);
                composer.updateRememberedValue(value5);
            }
            final Function0 accountProvider3 = (Function0)value5;
            // Both paddings start from sizing.size(); the overlay padding adds 40 to that top
            // value.
            final float top = sizing.size();
            final PaddingValues paddingOf = ComposeUtils.padding(
                PaddingHelper.pipWidth(sizing, metrics), 
                top, 
                PaddingHelper.pipHeight(sizing, metrics), 
                0.0f, 
                8
            );
            final float overlayTop = sizing.size();
            final PaddingValues paddingOf2 = ComposeUtils.padding(
                PaddingHelper.pipWidth(sizing, metrics), 
                overlayTop + 40.0f, 
                PaddingHelper.pipHeight(sizing, metrics), 
                0.0f, 
                8
            );
            // When sizing.size() returns the same value both times, top cancels out. With the box
            // at its initial 300, this gives 300 + 52 + 40 + 16 = 408.
            final float overlayHeight = ((Dp) mutableState2.getValue()).getValue() + 52.0f + (overlayTop + 40.0f) - top + 16.0f;
            // RESUMED is the highest lifecycle state, so the frame is visible only while PiP is
            // enabled and the owner is resumed.
            final boolean frameVisible = pipEnabled && ((Lifecycle.State)collectAsState.getValue()).compareTo(Lifecycle.State.RESUMED) >= 0;
            final Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier modifier = Modifier.Companion;
            // Without a shadow, the modifier stays the plain Modifier.Companion.
            if (wrapperLayerInfo != null) {
                modifier = ArrayToList.plus(modifier, wrapperLayerInfo);
            }
            final int changed6 = (dirty & 0xE000) == 0x4000 ? 1 : 0;
            Object value6;
            if ((value6 = composer.rememberedValue()) == empty || changed6 != 0) {
                value6 = new ProviderLambda(2, pipContent);
                composer.updateRememberedValue(value6);
            }
            // The content lambda is remembered under its own key and captures every value computed
            // above, including both colour lists and the box size state.
            PipFrame.render(frameVisible, fill, modifier, true, pipEnabled, (Function0)value6, ComposableLambdaKt.rememberComposableLambda(1082614942, true, new PipContentRunner(paddingOf2, metrics, density, spec, transition, paddingOf, overlayHeight, accountProvider, onState, overlayContent, controller, wrapperLayerInfo, list, mutableState2, accountProvider3, accountProvider2, list2, state), composer, 54), composer, 1575984);
        }
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The callback carries the caller's original changedMask rather than dirty, so a
            // restart works out the change bits again.
            endRestartGroup.updateScope(new PipContentCallback(controller, sizing, spec, transition, pipContent, onState, overlayContent, changedMask));
        }
    }

    /**
     * Unlike pipLayout, this asks the composer about all four parameters every time and ORs the
     * results onto changed, whatever the caller passed.
     */
    public static final void pipOverlayHost(final Controller controller, final Function0 accountProvider, final Function1 function1, final Function0 accountProvider2, Composer composer, int changed) {
        composer.startRestartGroup(230124885);
        int dirty = changed | ((composer.changed(controller) ? 4 : 2) | (composer.changedInstance(accountProvider) ? 32 : 16) | (composer.changedInstance(function1) ? 256 : 128) | (composer.changedInstance(accountProvider2) ? 2048 : 1024));
        // The mask selects bit 0 and the lower bit of the four slots; the skip rule is the same as
        // in pipLayout.
        if (!composer.shouldExecute((dirty & 0x493) != 0x492, dirty & 0x1)) {
            composer.skipToGroupEnd();
        }
        else {
            final PipSpec pipSpec = ResultKt.rememberPipSpec(null, composer, 15);
            final PipTransition pipTransition = PipTransitions.rememberTransition(0, 0, composer, 3);
            Object transitionValue = composer.rememberedValue();
            final Object empty = Composer.Companion.getEmpty();
            if (transitionValue == empty) {
                // The state derived from the transition, and the second state derived from it, are
                // each created once and kept for the host's lifetime.
                transitionValue = SnapshotStateKt.derivedStateOf(new PipStateCallback(pipTransition, 0));
                composer.updateRememberedValue(transitionValue);
            }
            final State state = (State)transitionValue;
            Object shownValue = composer.rememberedValue();
            if (shownValue == empty) {
                shownValue = SnapshotStateKt.derivedStateOf(new PipStateCallback2(state, 0));
                composer.updateRememberedValue(shownValue);
            }
            final State state2 = (State)shownValue;
            final WrapperLayerInfo layer = PipFeatures.rememberLayer(false, composer, 1);
            // layerActive needs both a non-null layer and a true derived state.
            final boolean layerActive = layer != null && (Boolean)state2.getValue();
            long color;
            // The local content colour is used only when the derived state is true and no layer is
            // active. For example, a present layer with a true state gives transparent. Both
            // branches open and close a group, so the slot layout matches either way.
            if ((Boolean)state2.getValue() && !layerActive) {
                composer.startReplaceableGroup(2106714236);
                color = ColorValues.unbox(composer.consume(ContentColorKt.getLocalContentColor()));
                composer.endReplaceableGroup();
            }
            else {
                composer.startReplaceableGroup(2106714848);
                composer.endReplaceableGroup();
                color = ColorValues.transparent;
            }
            final ComposableLambda overlayLambda = ComposableLambdaKt.rememberComposableLambda(-160631791, true, new PipOverlayContent(layer, layerActive, color, pipSpec, state2, accountProvider), composer, 54);
            final WeakHashMap viewMap = InsetsRegistry.viewMap;
            // The pair takes the primary of the first holder and the secondary of the second
            // holder.
            final ViewHolder rememberViewHolder = UiUtils.rememberViewHolder(composer);
            final ViewHolder rememberViewHolder2 = UiUtils.rememberViewHolder(composer);
            ResultKt.configure(null, overlayLambda, null, null, 0, null, 0, null, null, 0L, new SlotLambda(new ViewPair(rememberViewHolder.primary, rememberViewHolder2.secondary), 15), ComposableLambdaKt.rememberComposableLambda(-237179491, true, new PipOverlayBody(layer, controller, pipSpec, pipTransition, accountProvider2, function1, state, 0), composer, 54), composer, 48, 1021);
        }
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PipOverlayCallback(controller, accountProvider, function1, accountProvider2, changed));
        }
    }

    /**
     * isTransitioningToPip exists only from API 35, which is why the SDK check is needed. Both
     * paths return new PipSettings(21).
     */
    public static PipSettings fromUiState(PictureInPictureUiState pictureInPictureUiState) {
        if (Build.VERSION.SDK_INT >= 35) {
            pictureInPictureUiState.isStashed();
            pictureInPictureUiState.isTransitioningToPip();
            return new PipSettings(21);
        }
        pictureInPictureUiState.isStashed();
        return new PipSettings(21);
    }

    public static final String simpleName(Object obj) {
        return obj.getClass().getSimpleName();
    }

    /**
     * The identity hash printed in hex does not depend on any override of hashCode or toString.
     */
    public static final String hexAddress(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    public static final String debugString(Continuation continuation) {
        Object failure;
        // A DispatchedContinuation is printed by its own toString, with no address suffix.
        if (continuation instanceof DispatchedContinuation) {
            return continuation.toString();
        }
        // The string concatenation calls continuation.toString(), which may throw. The throwable
        // is wrapped as a failure result instead of propagating.
        try {
            failure = continuation + "@" + hexAddress(continuation);
        } catch (Throwable th) {
            failure = kotlin.ResultKt.createFailure(th);
        }
        // Fall back to the class name when toString() fails
        if (ResultBox.exceptionOrNull(failure) != null) {
            failure = continuation.getClass().getName() + '@' + hexAddress(continuation);
        }
        return (String) failure;
    }
}
