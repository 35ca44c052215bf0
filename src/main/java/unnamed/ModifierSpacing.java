/*
 * The settings rows' side inset: the modifier padded by the given dp at start and end (the About
 * page's update rows, the density-scale row). Takes the composer and change flags the callers pass.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ModifierSpacing {
    private ModifierSpacing() {
    }

    public static Modifier padding(Modifier modifier, float horizontal, Composer composer, int changed) {
        return ComposeUtils.padding(modifier, horizontal, 0.0f);
    }
}
