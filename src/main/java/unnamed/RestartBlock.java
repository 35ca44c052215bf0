/*
 * Restart lambda that the composer keeps in the recompose scope of ProgressBars.ProgressBar,
 * ProgressBars.SubscriptionProgressBar, ProxyComposables.ProxyGroupIcon,
 * WifiPolicyScreenKt.SectionHeader (set through ScopeUpdateScope.updateScope): when the scope is
 * invalidated, it calls the composable again with the captured arguments, the given composer and
 * the caller's change flags with bit 0 set (RecomposeScopeImplKt.updateChangedFlags), as the
 * Compose compiler's restart lambdas do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RestartBlock implements Function2 {
    public Object v0_modifier;
    public Object v0_progress;
    public boolean v0_showLabel;
    public Object v0_content;
    public int v0_changed;
    public int v0_kind;
    public Object v1_modifier;
    public Object v1_subscriptionInfo;
    public boolean v1_showLabel;
    public Object v1_content;
    public int v1_changed;
    public int v1_kind;
    public int v2_changed;
    public int v2_kind;
    public Object v2_icon;
    public Object v3_str;
    public Object v3_onAction;
    public int v3_i;
    public int v3_kind;
    public final int variant;

    public RestartBlock(Modifier modifier, ProgressState progress, boolean showLabel, Function0 content, int changed, int kind) {
        this.v0_modifier = modifier;
        this.v0_progress = progress;
        this.v0_showLabel = showLabel;
        this.v0_content = content;
        this.v0_changed = changed;
        this.v0_kind = kind;
        this.variant = 0;
    }

    public RestartBlock(Modifier modifier, TrafficInfo subscriptionInfo, boolean showLabel, Function0 content, int changed, int kind) {
        this.v1_modifier = modifier;
        this.v1_subscriptionInfo = subscriptionInfo;
        this.v1_showLabel = showLabel;
        this.v1_content = content;
        this.v1_changed = changed;
        this.v1_kind = kind;
        this.variant = 1;
    }

    public RestartBlock(int changed, int kind, String icon) {
        this.v2_changed = changed;
        this.v2_kind = kind;
        this.v2_icon = icon;
        this.variant = 2;
    }

    public RestartBlock(String str, Function0 onAction, int i, int kind) {
        this.v3_str = str;
        this.v3_onAction = onAction;
        this.v3_i = i;
        this.v3_kind = kind;
        this.variant = 3;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.variant) {
            case 0:
                ProgressBars.ProgressBar((Modifier) this.v0_modifier, (ProgressState) this.v0_progress, this.v0_showLabel, (Function0) this.v0_content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.v0_changed | 1));
                break;
            case 1:
                ProgressBars.SubscriptionProgressBar((Modifier) this.v1_modifier, (TrafficInfo) this.v1_subscriptionInfo, this.v1_showLabel, (Function0) this.v1_content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.v1_changed | 1));
                break;
            case 2:
                ProxyComposables.ProxyGroupIcon((String) this.v2_icon, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.v2_changed | 1));
                break;
            case 3:
                WifiPolicyScreenKt.SectionHeader((String) this.v3_str, (Function0) this.v3_onAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.v3_i | 1));
                break;
            default:
                throw new IllegalStateException("variant " + this.variant);
        }
        return Unit.INSTANCE;
    }
}
