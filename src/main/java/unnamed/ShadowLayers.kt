/*
 * The blur backdrop a page shares between its bars and its content. Blur needs the Android
 * RenderEffect pipeline, which this build's Compose host does not have, so no renderer is ever
 * available: rememberRenderer returns null and the pages fall back to their opaque theme colours
 * (they check for null).
 */
package unnamed

import androidx.compose.runtime.Composer

object ShadowLayers {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun rememberRenderer(enabled: Boolean, composer: Composer, changed: Int): ShadowLayerRenderer? = null
}
