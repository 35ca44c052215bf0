/*
 * Composes the DNS settings screen by collecting the UI state flow, remembering a snackbar host,
 * and building a content lambda keyed on the current DNS result and whether it explicitly failed.
 * That lambda goes to SettingsSection.show together with the provider, and the snackbar host is
 * composed afterwards. The restart scope calls the screen again with the same arguments when it
 * recomposes. buildTabItem wraps a ScopedActionHandler for one list index into a TabItem under the
 * given key.
 */
package unnamed;

import com.calnolio.android.R;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class DnsSettingsContent {
    public static final void DnsSettingsScreen(final DnsSettingsArgs dnsSettingsArgs, final Function0 networkProvider, Composer composer, int flags) {
        dnsSettingsArgs.getClass();
        composer.startRestartGroup(-934886018);
        // Each parameter adds a change bit (4 or 2 for the args, 32 or 16 for the provider), and
        // the caller's flags are ORed in.
        int dirty = (composer.changed(dnsSettingsArgs) ? 4 : 2) | flags | (composer.changedInstance(networkProvider) ? 32 : 16);
        // Work is skipped only when both parameters report unchanged (bits 2 and 16) and bit 1 is
        // clear; in every other case the body runs.
        if (!composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            State collectAsState = SnapshotStateKt.collectAsState(dnsSettingsArgs.state, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            SnackbarHostState rememberSnackbarHostState = SnackbarHostHelper.rememberSnackbarHostState(composer);
            DnsResult dnsResult = ((DnsSettingsUiState) collectAsState.getValue()).dnsResult;
            // Only DNS explicitly disabled (enable FALSE) gives false; no dns section, or enable
            // unset or TRUE, leaves notFailed true.
            boolean notFailed = !(dnsResult != null ? Intrinsics.areEqual(dnsResult.enable, Boolean.FALSE) : false);
            String string = ComposeSupport.stringResource(R.string.dns_settings_title, composer);
            // The lambda is rebuilt when the result, the args, the snackbar host or notFailed
            // changes, and is otherwise reused from the remembered slot.
            boolean changed = composer.changed(dnsResult) | ((dirty & 14) == 4) | composer.changed(rememberSnackbarHostState) | composer.changed(notFailed);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DnsStateLambda(dnsResult, dnsSettingsArgs, rememberSnackbarHostState, notFailed);
                composer.updateRememberedValue(rememberedValue);
            }
            // dirty & 112 forwards only the provider's change bits.
            SettingsSection.show(string, networkProvider, 0.0f, (Function1) rememberedValue, composer, dirty & 112, 4);
            SnackbarHostHelper.showSnackbars(rememberSnackbarHostState, composer, 0);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // The scope is null when nothing read here can trigger recomposition, and then no restart
        // block is set.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DnsSettingsContentLambda(dnsSettingsArgs, networkProvider, flags, 0));
        }
    }

    /**
     * The navigation graph's entry (ScaffoldSlotComposable 0): it hands the page six callbacks
     * (CallbackLambda 19 to 24, each closing the page); the page uses the first as its back action.
     */
    public static final void DnsSettingsScreen(DnsSettingsArgs dnsSettingsArgs, Function0 onBack, Function0 second, Function0 third, Function0 fourth, Function0 fifth, Function0 sixth, Composer composer, int flags) {
        DnsSettingsScreen(dnsSettingsArgs, onBack, composer, flags);
    }

    public static final TabItem buildTabItem(SnackbarHostState snackbarHostState, boolean enabled, String key, int index, List items, Function1 onAction) {
        return new TabItem(key, ComposableLambdaKt.composableLambdaInstance(1601794445, true, new ScopedActionHandler(index, items, snackbarHostState, onAction, enabled)));
    }
}
