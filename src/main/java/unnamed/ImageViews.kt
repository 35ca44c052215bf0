/*
 * ImageViews.image: the foundation Image(bitmap) call with its defaults (no content description,
 * centred, Fit, full alpha), for Java callers that cannot fill the Composable's default mask.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap

object ImageViews {
    @Composable
    @JvmStatic
    fun image(bitmap: ImageBitmap, modifier: Modifier) {
        Image(bitmap, null, modifier)
    }
}
