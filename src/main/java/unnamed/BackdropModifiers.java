/*
 * The backdrop (blur) modifiers the decompiled page bodies chain when a ShadowLayerRenderer is
 * present (ComposeContentLambda2 0-2): shadow draws the content over the backdrop, shadowBackground
 * paints a card's background from it. This build has no renderer (ShadowLayers.rememberRenderer
 * returns null: blur needs Android's RenderEffect), so the pages take their opaque branch and
 * these return the modifier unchanged.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

public final class BackdropModifiers {
    private BackdropModifiers() {
    }

    public static Modifier shadow(Modifier modifier, ShadowLayerRenderer renderer) {
        return modifier;
    }

    /** (renderer, corner radius, blur radius, the tint source, style, default mask) */
    public static Modifier shadowBackground(ShadowLayerRenderer renderer, Dp cornerRadius, float blurRadius, Object tint, Object style, int mask) {
        return Modifier.Companion;
    }
}
