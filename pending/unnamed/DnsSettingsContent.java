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

public abstract class DnsSettingsContent {
    public static final void DnsSettingsScreen(final DnsSettingsArgs dnsSettingsArgs, final AccountProvider networkProvider, Composer composer, int flags) {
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
            State collectAsState = StateCollectors.collectAsState(dnsSettingsArgs.state, composer);
            SnackbarHostState rememberSnackbarHostState = SnackbarHostHelper.rememberSnackbarHostState(composer);
            DnsResult dnsResult = ((DnsSettingsUiState) collectAsState.getValue()).dnsResult;
            // Only an explicit FALSE success gives false, so no result yet, or a success of null
            // or TRUE, leaves notFailed true.
            boolean notFailed = !(dnsResult != null ? ComposeUtils.areEqual(dnsResult.success, Boolean.FALSE) : false);
            String string = StringResources.getString(R.string.dns_settings_title, composer);
            // The lambda is rebuilt when the result, the args, the snackbar host or notFailed
            // changes, and is otherwise reused from the remembered slot.
            boolean changed = composer.changed(dnsResult) | ((dirty & 14) == 4) | composer.changed(rememberSnackbarHostState) | composer.changed(notFailed);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerCompanion.Empty) {
                rememberedValue = new DnsStateLambda(dnsResult, dnsSettingsArgs, rememberSnackbarHostState, notFailed);
                composer.updateRememberedValue(rememberedValue);
            }
            // dirty & 112 forwards only the provider's change bits.
            SettingsSection.show(string, networkProvider, 0.0f, (Function1) rememberedValue, composer, dirty & 112, 4);
            SnackbarHostHelper.showSnackbars(rememberSnackbarHostState, composer, 0);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        // The scope is null when nothing read here can trigger recomposition, and then no restart
        // block is set.
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new DnsSettingsContentLambda(dnsSettingsArgs, networkProvider, flags, 0);
        }
    }

    public static final TabItem buildTabItem(SnackbarHostState snackbarHostState, boolean enabled, String key, int index, List items, Function1 onAction) {
        return new TabItem(key, new ComposableLambda(1601794445, true, new ScopedActionHandler(index, items, snackbarHostState, onAction, enabled)));
    }
}
