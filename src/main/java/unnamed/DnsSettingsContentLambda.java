/*
 * Restart lambda that the composer keeps in the recompose scope of
 * DnsSettingsContent.DnsSettingsScreen (set through ScopeUpdateScope.updateScope): when the scope
 * is invalidated, it calls the composable again with the captured arguments, the given composer
 * and the caller's change flags with bit 0 set (RecomposeScopeImplKt.updateChangedFlags), as the
 * Compose compiler's restart lambdas do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DnsSettingsContentLambda implements Function2 {
    public final Object dnsSettingsArgs;
    public final Object networkProvider;
    public final int flags;
    public final int kind;

    public DnsSettingsContentLambda(DnsSettingsArgs dnsSettingsArgs, Function0 networkProvider, int flags, int kind) {
        this.dnsSettingsArgs = dnsSettingsArgs;
        this.networkProvider = networkProvider;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        DnsSettingsContent.DnsSettingsScreen((DnsSettingsArgs) this.dnsSettingsArgs, (Function0) this.networkProvider, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
