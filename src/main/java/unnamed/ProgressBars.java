/*
 * Two composables that draw a progress panel through Panels.Panel. Each first builds a change
 * mask from its four parameters. It then either renders with a remembered content lambda or takes
 * the composer.X() branch. Last, when composer.endRestartGroup() returns a scope, it stores a RestartBlock in
 * that scope holding the same arguments, tagged 4 or 5.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.PaddingValues;
public abstract class ProgressBars {
    public static final void ProgressBar(Modifier modifier, ProgressState progress, boolean showLabel, Function0 content, Composer composer, int changed) {
        composer.startRestartGroup(1340827496);
        // For each parameter, one of two bit values is ORed into the incoming mask, chosen by the
        // result of the composer call on that parameter.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(progress) ? 32 : 16) | (composer.changed(showLabel) ? 256 : 128);
        Function0 contentBox = content;
        int dirty1 = dirty | (composer.changedInstance(content) ? 2048 : 1024);
        if (composer.shouldExecute((dirty1 & 0x493) != 1170, dirty1 & 1)) {
            PaddingValues padding = ComposeUtils.padding(0.0F, 0.0F, 0.0F, 0.0F, 0);
            // With showLabel the panel uses the Sink style and content becomes the click handler.
            // Without it the panel uses None and gets no handler.
            Function0 onClick = showLabel ? contentBox : null;
            Panels.Panel(modifier, 0.0F, padding, null, showLabel ? SurfaceStyle.Sink : SurfaceStyle.None, showLabel, onClick,
                    ComposableLambdaKt.rememberComposableLambda(-859523746, true, new ContentLambda(0, progress), composer, 54), composer,
                    (dirty1 & 0xe) | 0x30000180 | ((dirty1 << 9) & 0x70000), 330);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartBlock(modifier, progress, showLabel, content, changed, 4));
        }
    }

    public static final void SubscriptionProgressBar(Modifier modifier, TrafficInfo subscriptionInfo, boolean showLabel, Function0 content, Composer composer, int changed) {
        composer.startRestartGroup(1015696522);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(subscriptionInfo) ? 32 : 16) | (composer.changed(showLabel) ? 256 : 128);
        Function0 contentBox = content;
        int dirty1 = dirty | (composer.changedInstance(content) ? 2048 : 1024);
        if (composer.shouldExecute((dirty1 & 0x493) != 1170, dirty1 & 1)) {
            long total;
            // A missing subscription or a negative total counts as 0.
            if (subscriptionInfo == null || (total = subscriptionInfo.total) < 0L) {
                total = 0L;
            }
            long used;
            // The used amount is upload plus download. A null subscription or a negative sum
            // counts as 0.
            if (subscriptionInfo == null || (used = subscriptionInfo.upload + subscriptionInfo.download) < 0L) {
                used = 0L;
            }
            // Only a positive total gives a fraction, which avoids dividing by zero. For example,
            // upload 30, download 20 and total 200 give 0.25, while used 300 against total 200
            // gives 1.5, clamped to 1.0.
            boolean determinate = total > 0L;
            float fraction = determinate ? RangesKt.coerceIn((float) used / total, 0.0F, 1.0F) : 0.0F;
            PaddingValues padding = ComposeUtils.padding(0.0F, 0.0F, 0.0F, 0.0F, 0);
            Function0 onClick = showLabel ? contentBox : null;
            Panels.Panel(modifier, 0.0F, padding, null, showLabel ? SurfaceStyle.Sink : SurfaceStyle.None, showLabel, onClick,
                    ComposableLambdaKt.rememberComposableLambda(464199424, true, new ContentLambdaCounts(determinate, fraction, used, total), composer, 54), composer,
                    (dirty1 & 0xe) | 0x30000180 | ((dirty1 << 9) & 0x70000), 330);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartBlock(modifier, subscriptionInfo, showLabel, content, changed, 5));
        }
    }
}
