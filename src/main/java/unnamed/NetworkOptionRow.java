/*
 * Composable content for four network setting rows, picked by optionIndex: 0 unified delay, 1
 * allow LAN, 2 IPv6, and any other index TCP concurrent. Each row reads its current boolean from
 * the shared settings state and labels it with a string resource. It then renders a toggle switch
 * whose change handler is an ArgsCallback bound to the view model. The rows differ only in string,
 * state field and callback selector.
 */
package unnamed;

import com.calnolio.android.R;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.State;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class NetworkOptionRow implements Function3 {
    /**
     * Fixed at construction; every value outside 0 to 2 renders the TCP concurrent row.
     */
    public final int optionIndex;
    public final DnsSettingsArgs viewModel;
    /**
     * Holds a DnsSettingsUiState; each row reads it on every run, so the toggle shows the latest
     * value at composition time.
     */
    public final State settingsState;

    public NetworkOptionRow(DnsSettingsArgs args, State state, int i) {
        this.optionIndex = i;
        this.viewModel = args;
        this.settingsState = state;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        State settings = this.settingsState;
        switch (this.optionIndex) {
            case 0:
                {
                    LazyItemScope optionManager = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int iIntValue = ((Integer) obj3).intValue();
                    // getClass here only forces a NullPointerException for a null scope; the scope
                    // is not otherwise used.
                    optionManager.getClass();
                    // The third argument carries change flags: 16 means bit 16 set and bit 1
                    // clear, so the row is skipped, while 17 or 0 runs it.
                    if (!composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                        composer.skipToGroupEnd();
                    } else {
                        String strN = ComposeSupport.stringResource(R.string.network_unified_delay, composer);
                        // The boxed Boolean is handed to ToggleSwitch as it is, with no unboxing
                        // here.
                        Boolean value = ((DnsSettingsUiState) settings.getValue()).unifiedDelay;
                        boolean zF = composer.changed(this.viewModel);
                        Object objP = composer.rememberedValue();
                        Object marker = Composer.Companion.getEmpty();
                        // The callback is rebuilt when the view model changes or on first
                        // composition, when the sentinel comes back, so the remembered handler
                        // never holds an outdated view model.
                        if (zF || objP == marker) {
                            // Selector 14 picks this row's action inside ArgsCallback; the other
                            // rows use 12, 16 and 11, so a mistyped number would wire this toggle
                            // to another row's action.
                            objP = new ArgsCallback(this.viewModel, 14);
                            composer.updateRememberedValue(objP);
                        }
                        SemanticsStates.ToggleSwitch(strN, value, (Function1) objP, null, false, composer, 0, 24);
                    }
                    // Every branch returns VoidResult.INSTANCE, whether it ran or skipped.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LazyItemScope optionManager = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int iIntValue = ((Integer) obj3).intValue();
                    optionManager.getClass();
                    if (!composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                        composer.skipToGroupEnd();
                    } else {
                        String strN = ComposeSupport.stringResource(R.string.network_allow_lan, composer);
                        Boolean value = ((DnsSettingsUiState) settings.getValue()).allowLan;
                        boolean zF = composer.changed(this.viewModel);
                        Object objP = composer.rememberedValue();
                        Object marker = Composer.Companion.getEmpty();
                        if (zF || objP == marker) {
                            objP = new ArgsCallback(this.viewModel, 12);
                            composer.updateRememberedValue(objP);
                        }
                        SemanticsStates.ToggleSwitch(strN, value, (Function1) objP, null, false, composer, 0, 24);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    LazyItemScope optionManager2 = (LazyItemScope) obj;
                    Composer composer3 = (Composer) obj2;
                    int iIntValue3 = ((Integer) obj3).intValue();
                    optionManager2.getClass();
                    if (!composer3.shouldExecute((iIntValue3 & 17) != 16, iIntValue3 & 1)) {
                        composer3.skipToGroupEnd();
                    } else {
                        String strN3 = ComposeSupport.stringResource(R.string.network_ipv6, composer3);
                        Boolean value3 = ((DnsSettingsUiState) settings.getValue()).ipv6;
                        boolean zF3 = composer3.changed(this.viewModel);
                        Object objP3 = composer3.rememberedValue();
                        Object marker3 = Composer.Companion.getEmpty();
                        if (zF3 || objP3 == marker3) {
                            objP3 = new ArgsCallback(this.viewModel, 16);
                            composer3.updateRememberedValue(objP3);
                        }
                        SemanticsStates.ToggleSwitch(strN3, value3, (Function1) objP3, null, false, composer3, 0, 24);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope optionManager4 = (LazyItemScope) obj;
                    Composer composer4 = (Composer) obj2;
                    int iIntValue4 = ((Integer) obj3).intValue();
                    optionManager4.getClass();
                    if (!composer4.shouldExecute((iIntValue4 & 17) != 16, iIntValue4 & 1)) {
                        composer4.skipToGroupEnd();
                    } else {
                        // Same steps as the first row, with the TCP concurrent label, state field
                        // and callback selector 11.
                        String strN4 = ComposeSupport.stringResource(R.string.network_tcp_concurrent, composer4);
                        Boolean value4 = ((DnsSettingsUiState) settings.getValue()).tcpConcurrent;
                        boolean zF4 = composer4.changed(this.viewModel);
                        Object objP4 = composer4.rememberedValue();
                        Object marker4 = Composer.Companion.getEmpty();
                        if (zF4 || objP4 == marker4) {
                            objP4 = new ArgsCallback(this.viewModel, 11);
                            composer4.updateRememberedValue(objP4);
                        }
                        SemanticsStates.ToggleSwitch(strN4, value4, (Function1) objP4, null, false, composer4, 0, 24);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
