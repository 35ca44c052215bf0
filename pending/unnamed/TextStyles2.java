/*
 * Holds eight iq0 values, each built once in the static block with false and its own lambda, plus
 * three composer-driven helpers. rememberExpandState keeps one ExpandState per call site and
 * starts a BridgeCoroutine effect keyed on the incoming string. clearModeEffect reads that state's
 * query to choose a ShortProperties mode and runs an effect keyed on that mode.
 * rememberClearAction picks between two action lambdas. Each helper reuses the object held by the
 * composer unless a key check reports a change or the slot still holds pr0.a.
 */
package unnamed;


import androidx.compose.runtime.Composer;
public abstract class TextStyles2 {

    public static final iq0 textStyleLarge;
    public static final iq0 textStyleMedium;
    public static final iq0 textStyleSmall;
    public static final iq0 iconSmall;
    public static final iq0 iconMedium;
    public static final iq0 iconLarge;
    public static final iq0 labelStyle;
    public static final iq0 captionStyle;

    public static final void clearModeEffect(rc3 state, boolean direction, Composer composer, int n) {
        composer.startRestartGroup(-2137462810);
        // Example: n 0 with f and g both false gives 2 | 16 = 0x12, so the second argument to U is
        // false; a 4 or 32 bit, or bit 0 set in n, makes it true.
        int changed = (composer.changed(state) ? 4 : 2) | n | (composer.changed(direction) ? 32 : 16);
        if (composer.shouldExecute((changed & 0x13) != 0x12, changed & 1)) {
            ShortProperties expandState;
            // An empty query always selects DEFAULT; otherwise direction picks EMPTY when true and
            // SHOW when false.
            if (((ExpandState) state.getValue()).query.length() == 0) {
                expandState = ShortProperties.DEFAULT;
            } else {
                expandState = direction ? ShortProperties.EMPTY : ShortProperties.SHOW;
            }
            // The effect is rebuilt when the state bits equal 4 or when d returns true for the
            // chosen mode's ordinal.
            boolean flag = (changed & 0xE) == 4;
            boolean flag2 = composer.changed(expandState.ordinal()) | flag;
            Object effect = composer.rememberedValue();
            if (flag2 || effect == pr0.a) {
                effect = new BridgeCoroutine(state, expandState, null, 22);
                composer.updateRememberedValue(effect);
            }
            o13.n((mv1) effect, composer, expandState);
        } else {
            composer.skipToGroupEnd();
        }
        // The lambda stored in scope.d receives the original n rather than changed.
        cc4 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ClearModeRestartLambda(state, direction, n);
        }
    }

    public static final wu1 rememberClearAction(FocusHandle focusHandle, Composer composer) {
        focusHandle.getClass();
        boolean direction = zz.N(composer);
        // Uses | rather than || so that g and f are both called on every pass.
        boolean flag = composer.changed(direction) | composer.changed(focusHandle);
        Object remembered = composer.rememberedValue();
        if (flag || remembered == pr0.a) {
            if (direction) {
                remembered = new ActionLambda(28);
            } else {
                remembered = new FocusActionLambda(focusHandle, 0);
            }
            composer.updateRememberedValue(remembered);
        }
        return (wu1)remembered;
    }

    public static final rc3 rememberExpandState(String str, Composer composer) {
        str.getClass();
        Object remembered = composer.rememberedValue();
        ma empty = pr0.a;
        // The initial state holds str, an empty query, COLLAPSED, 0.0f and DEFAULT; later passes
        // reuse it even if str changes, and only the effect below is keyed on str.
        if (remembered == empty) {
            ShortProperties mode = ShortProperties.DEFAULT;
            ExpansionPhase phase = ExpansionPhase.COLLAPSED;
            remembered = yb2.U(new ExpandState(str, "", phase, 0.0f, mode));
            composer.updateRememberedValue(remembered);
        }
        rc3 state = (rc3)remembered;
        boolean i = composer.changed(str);
        Object effect = composer.rememberedValue();
        if (i || effect == empty) {
            effect = new BridgeCoroutine(state, str, null, 23);
            composer.updateRememberedValue(effect);
        }
        o13.n((mv1) effect, composer, str);
        return state;
    }

    static {
        ContentLambda content4 = new ContentLambda(4);
        textStyleLarge = new iq0(-1872607459, false, content4);
        ContentLambda content5 = new ContentLambda(5);
        textStyleMedium = new iq0(-225857557, false, content5);
        ContentLambda content6 = new ContentLambda(6);
        textStyleSmall = new iq0(1458879392, false, content6);
        SlotLambda slot3 = new SlotLambda(3);
        iconSmall = new iq0(439074763, false, slot3);
        SlotLambda slot4 = new SlotLambda(4);
        iconMedium = new iq0(2034486068, false, slot4);
        ContentLambda content7 = new ContentLambda(7);
        iconLarge = new iq0(429908632, false, content7);
        ContentLambda content8 = new ContentLambda(8);
        labelStyle = new iq0(-1988577966, false, content8);
        ContentLambda content9 = new ContentLambda(9);
        captionStyle = new iq0(-1556009407, false, content9);
    }
}
