/*
 * Holds eight iq0 values, each built once in the static block with false and its own lambda, plus
 * three composer-driven helpers. rememberExpandState keeps one ProxyStatus per call site and
 * starts a BridgeCoroutine effect keyed on the incoming string. clearModeEffect reads that state's
 * query to choose a ShortProperties mode and runs an effect keyed on that mode.
 * rememberClearAction picks between two action lambdas. Each helper reuses the object held by the
 * composer unless a key check reports a change or the slot still holds pr0.a.
 */
package unnamed;


import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.ui.platform.InspectionModeKt;
public abstract class TextStyles2 {

    public static final ComposableLambda textStyleLarge;
    public static final ComposableLambda textStyleMedium;
    public static final ComposableLambda textStyleSmall;
    public static final ComposableLambda iconSmall;
    public static final ComposableLambda iconMedium;
    public static final ComposableLambda iconLarge;
    public static final ComposableLambda labelStyle;
    public static final ComposableLambda captionStyle;

    public static final void clearModeEffect(State state, boolean direction, Composer composer, int n) {
        composer.startRestartGroup(-2137462810);
        // Example: n 0 with f and g both false gives 2 | 16 = 0x12, so the second argument to U is
        // false; a 4 or 32 bit, or bit 0 set in n, makes it true.
        int changed = (composer.changed(state) ? 4 : 2) | n | (composer.changed(direction) ? 32 : 16);
        if (composer.shouldExecute((changed & 0x13) != 0x12, changed & 1)) {
            ShortProperties expandState;
            // An empty query always selects DEFAULT; otherwise direction picks EMPTY when true and
            // SHOW when false.
            if (((ProxyStatus) state.getValue()).query.length() == 0) {
                expandState = ShortProperties.DEFAULT;
            } else {
                expandState = direction ? ShortProperties.EMPTY : ShortProperties.SHOW;
            }
            // The effect is rebuilt when the state bits equal 4 or when d returns true for the
            // chosen mode's ordinal.
            boolean flag = (changed & 0xE) == 4;
            boolean flag2 = composer.changed(expandState.ordinal()) | flag;
            Object effect = composer.rememberedValue();
            if (flag2 || effect == Composer.Companion.getEmpty()) {
                effect = new BridgeCoroutine(state, expandState, null, 22);
                composer.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(expandState, (Function2) effect, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The lambda stored in scope.d receives the original n rather than changed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClearModeRestartLambda(state, direction, n));
        }
    }

    public static final Function0 rememberClearAction(TopAppBarScrollBehavior focusHandle, Composer composer) {
        focusHandle.getClass();
        boolean direction = (Boolean) composer.consume(InspectionModeKt.getLocalInspectionMode());
        // Uses | rather than || so that g and f are both called on every pass.
        boolean flag = composer.changed(direction) | composer.changed(focusHandle);
        Object remembered = composer.rememberedValue();
        if (flag || remembered == Composer.Companion.getEmpty()) {
            if (direction) {
                remembered = new FocusActionLambda(null, 28);
            } else {
                remembered = new FocusActionLambda(focusHandle, 0);
            }
            composer.updateRememberedValue(remembered);
        }
        return (Function0)remembered;
    }

    public static final State rememberExpandState(String str, Composer composer) {
        str.getClass();
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The initial state holds str, an empty query, COLLAPSED, 0.0f and DEFAULT; later passes
        // reuse it even if str changes, and only the effect below is keyed on str.
        if (remembered == empty) {
            ShortProperties mode = ShortProperties.DEFAULT;
            ExpansionState phase = ExpansionState.COLLAPSED;
            remembered = SnapshotStateKt.mutableStateOf(new ProxyStatus(str, "", phase, 0.0f, mode), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        State state = (State)remembered;
        boolean i = composer.changed(str);
        Object effect = composer.rememberedValue();
        if (i || effect == empty) {
            effect = new BridgeCoroutine(state, str, null, 23);
            composer.updateRememberedValue(effect);
        }
        EffectsKt.LaunchedEffect(str, (Function2) effect, composer, 0);
        return state;
    }

    static {
        LambdaFactory content4 = new LambdaFactory(4);
        textStyleLarge = ComposableLambdaKt.composableLambdaInstance(-1872607459, false, content4);
        LambdaFactory content5 = new LambdaFactory(5);
        textStyleMedium = ComposableLambdaKt.composableLambdaInstance(-225857557, false, content5);
        LambdaFactory content6 = new LambdaFactory(6);
        textStyleSmall = ComposableLambdaKt.composableLambdaInstance(1458879392, false, content6);
        LambdaFactory slot3 = new LambdaFactory(3);
        iconSmall = ComposableLambdaKt.composableLambdaInstance(439074763, false, slot3);
        LambdaFactory slot4 = new LambdaFactory(4);
        iconMedium = ComposableLambdaKt.composableLambdaInstance(2034486068, false, slot4);
        LambdaFactory content7 = new LambdaFactory(7);
        iconLarge = ComposableLambdaKt.composableLambdaInstance(429908632, false, content7);
        LambdaFactory content8 = new LambdaFactory(8);
        labelStyle = ComposableLambdaKt.composableLambdaInstance(-1988577966, false, content8);
        LambdaFactory content9 = new LambdaFactory(9);
        captionStyle = ComposableLambdaKt.composableLambdaInstance(-1556009407, false, content9);
    }
}
