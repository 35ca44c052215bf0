/*
 * Wraps SectionLayouts.section and toggleSection. Each computes change bits only for arguments
 * whose bits in n are still zero, then either delegates or calls X, and finally stores a restart
 * lambda built from the original arguments and n.
 */
package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
public abstract class SettingsComposables {

    public static final void section(SectionScope scope, ComposableLambda composable, Composer composer, int n) {
        composer.startRestartGroup(2080741862);
        int changed;
        if ((n & 6) == 0) {
            changed = (composer.changedInstance(scope) ? 4 : 2) | n;
        } else {
            changed = n;
        }
        if ((n & 0x30) == 0) {
            changed |= composer.changedInstance(composable) ? 32 : 16;
        }
        // Bit 0 of changed goes to U as the first argument; each argument's pair of bits reads 2
        // or 16 when h returns false, so 0x12 under mask 0x13 makes the second argument false.
        if (composer.shouldExecute((changed & 0x13) != 0x12, changed & 1)) {
            SectionLayouts.section(scope, composable, composer, changed & 0x7E);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ScopedContentLambda(scope, composable, n, 1));
        }
    }

    public static final void toggleSection(ToggleScope scope, boolean direction, ComposableLambda composable, Composer composer, int n) {
        composer.startRestartGroup(-579239002);
        int changed;
        if ((n & 6) == 0) {
            changed = (composer.changedInstance(scope) ? 4 : 2) | n;
        } else {
            changed = n;
        }
        if ((n & 0x30) == 0) {
            changed |= composer.changed(direction) ? 32 : 16;
        }
        if ((n & 0x180) == 0) {
            changed |= composer.changedInstance(composable) ? 256 : 128;
        }
        // Example: n 0 with all three checks false gives 2 | 16 | 128 = 0x92, so the second
        // argument is false; the 0x3FE mask passes bits 1 through 9 on.
        if (composer.shouldExecute((changed & 0x93) != 0x92, changed & 1)) {
            SectionLayouts.toggleSection(scope, direction, composable, composer, changed & 0x3FE);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ScopedToggleLambda(scope, direction, composable, n, 1));
        }
    }
}
