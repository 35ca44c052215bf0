/*
 * A Function1 whose invoke picks one of three jobs by kind, working from seven untyped slots that
 * each branch casts to its own types. Kind 0 computes three gradient points and a stroke style
 * from the canvas size and hands them to a draw lambda. Kind 1 adds six settings tabs to a lazy
 * list. Any other kind turns a Boolean into turning the Wi-Fi policy on (asking for the permission
 * first) or off through WifiPolicyScreenKt. The
 * constructor that builds a lambda must place its values in the slots its branch reads, or the
 * casts fail.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.graphics.painter.Painter;

public final class MultiCaseLambda implements Function1 {
    public final int kind;
    public final Object value1;
    public final Object value2;
    public final Object value3;
    public final Object value4;
    public final Object value5;
    public final Object value6;
    public final Object value7;

    /**
     * Slot meaning depends on kind: for kind 0, slots one to six are States and the seventh is a
     * Painter; for the default branch, the slots hold the dialog state, the callback, the text,
     * two MutableStates, the preference store and a third MutableState.
     */
    public MultiCaseLambda(Object first, Object second, Object third, State fourth, State fifth, Object sixth, Object seventh, int kind) {
        this.kind = kind;
        this.value1 = first;
        this.value2 = second;
        this.value3 = third;
        this.value4 = fourth;
        this.value5 = fifth;
        this.value6 = sixth;
        this.value7 = seventh;
    }

    /**
     * Always kind 1, and the log-level state goes into value1 rather than following argument
     * order.
     */
    public MultiCaseLambda(Function0 networkContent, Function0 portControlContent, Function0 systemIntegrationContent, Function0 dnsContent, Function0 performanceContent, DnsSettingsArgs settingsArgs, State logLevelState) {
        this.kind = 1;
        this.value2 = networkContent;
        this.value3 = portControlContent;
        this.value4 = systemIntegrationContent;
        this.value5 = dnsContent;
        this.value6 = performanceContent;
        this.value7 = settingsArgs;
        this.value1 = logLevelState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                State state = (State) this.value1;
                State state2 = (State) this.value2;
                State state3 = (State) this.value3;
                State state4 = (State) this.value4;
                State state5 = (State) this.value5;
                State state6 = (State) this.value6;
                Painter painter = (Painter) this.value7;
                DrawScope drawScope = (DrawScope) obj;
                drawScope.getClass();
                // The size is packed with the width's float bits in the high 32 bits and the
                // height's in the low 32; the stroke is 9% of the width, so a 200-wide canvas gets
                // 18.
                float strokeWidth = Float.intBitsToFloat((int) (DrawSurface.size(drawScope) >> 32)) * 0.09f;
                float centerX = Float.intBitsToFloat((int) (DrawSurface.size(drawScope) >> 32)) / 2.0f;
                float centerY = Float.intBitsToFloat((int) (DrawSurface.size(drawScope) & 4294967295L)) / 2.0f;
                // Each point sits at a fixed fraction of the size from the center; on a 200 by 200
                // canvas the first is at about (43.48, 81.74).
                float firstX = Float.intBitsToFloat((int) (DrawSurface.size(drawScope) >> 32)) * -0.2826087f + centerX;
                float firstY = Float.intBitsToFloat((int) (DrawSurface.size(drawScope) & 4294967295L)) * -0.09130436f + centerY;
                long firstXBits = Float.floatToRawIntBits(firstX);
                // Repacks the point the same way as the size, with x in the high half and y in the
                // low half, for GradientOffsets.
                long offset = Float.floatToRawIntBits(firstY) & 4294967295L | firstXBits << 32;
                float secondX = Float.intBitsToFloat((int) (DrawSurface.size(drawScope) >> 32)) * -0.052173905f + centerX;
                float secondY = Float.intBitsToFloat((int) (DrawSurface.size(drawScope) & 4294967295L)) * 0.14782608f + centerY;
                long offset2 = (long) Float.floatToRawIntBits(secondX) << 32 | Float.floatToRawIntBits(secondY) & 4294967295L;
                float thirdX = Float.intBitsToFloat((int) (DrawSurface.size(drawScope) >> 32)) * 0.27826086f + centerX;
                float thirdY = Float.intBitsToFloat((int) (DrawSurface.size(drawScope) & 4294967295L)) * -0.2782609f + centerY;
                long offset3 = (long) Float.floatToRawIntBits(thirdX) << 32 | Float.floatToRawIntBits(thirdY) & 4294967295L;
                GradientOffsets gradientOffsets = new GradientOffsets(offset, offset2, offset3, centerX, centerY, strokeWidth);
                // The stroke reuses the width computed from the canvas size, so it scales with the
                // drawing.
                StrokeStyle strokeStyle = new StrokeStyle(strokeWidth, 10.0f, 1, 1, 16);
                return DrawLambda.draw(drawScope, new DrawLambda(state, state2, state3, state4, state5, state6, painter, gradientOffsets, strokeStyle));
            }
            case 1: {
                // Tab order is fixed: network, portControl, systemIntegration, dns, performance,
                // then logLevel.
                TabItem[] tabItemArr = new TabItem[6];
                Function0 networkContent = (Function0) this.value2;
                Function0 portControlContent = (Function0) this.value3;
                Function0 systemIntegrationContent = (Function0) this.value4;
                Function0 dnsContent = (Function0) this.value5;
                Function0 performanceContent = (Function0) this.value6;
                DnsSettingsArgs settingsArgs = (DnsSettingsArgs) this.value7;
                State logLevelState = (State) this.value1;
                LazyListScope lazyListScope = (LazyListScope) obj;
                lazyListScope.getClass();
                // Dispatchers 1 to 5 each pair a fixed index with the content for that tab.
                SettingsPageDispatcher settingsTabDispatcher = new SettingsPageDispatcher(1, networkContent);
                tabItemArr[0] = new TabItem("network", ComposableLambdaKt.composableLambdaInstance(-1581829060, true, settingsTabDispatcher));
                SettingsPageDispatcher settingsTabDispatcher2 = new SettingsPageDispatcher(2, portControlContent);
                tabItemArr[1] = new TabItem("portControl", ComposableLambdaKt.composableLambdaInstance(966120445, true, settingsTabDispatcher2));
                TabItem tabItem = new TabItem("systemIntegration", ComposableLambdaKt.composableLambdaInstance(-780897346, true, new SettingsPageDispatcher(3, systemIntegrationContent)));
                TabItem tabItem2 = new TabItem("dns", ComposableLambdaKt.composableLambdaInstance(1767052159, true, new SettingsPageDispatcher(4, dnsContent)));
                TabItem tabItem3 = new TabItem("performance", ComposableLambdaKt.composableLambdaInstance(20034368, true, new SettingsPageDispatcher(5, performanceContent)));
                // The log-level tab alone uses the settings args and the log-level state instead
                // of a content provider.
                TabItem tabItem4 = new TabItem("logLevel", ComposableLambdaKt.composableLambdaInstance(-1726983423, true, new LogLevelTabContent(settingsArgs, logLevelState, 0)));
                tabItemArr[2] = tabItem;
                tabItemArr[3] = tabItem2;
                tabItemArr[4] = tabItem3;
                tabItemArr[5] = tabItem4;
                // All six tabs are added under the one key "clash_features".
                FeatureSection.show(lazyListScope, "clash_features", CollectionsKt.listOf(tabItemArr), 0.0f, 52);
                return unit;
            }
            default: {
                AppEnvironment dialogState = (AppEnvironment) this.value1;
                Function1 onResult = (Function1) this.value2;
                String text = (String) this.value3;
                MutableState firstState = (MutableState) this.value4;
                MutableState secondState = (MutableState) this.value5;
                PreferenceStore permissionState = (PreferenceStore) this.value6;
                MutableState thirdState = (MutableState) this.value7;
                // The argument must be a Boolean: true enables using every slot, and false
                // disables using only the preference store, the dialog state and the third
                // MutableState.
                if (((Boolean) obj).booleanValue()) {
                    WifiPolicyScreenKt.addSsid(onResult, firstState, secondState, thirdState, permissionState, dialogState, text);
                } else {
                    WifiPolicyScreenKt.setPolicyEnabled(permissionState, dialogState, thirdState, false);
                }
                return unit;
            }
        }
    }
}
