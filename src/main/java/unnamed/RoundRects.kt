/*
 * Thin adapter: Compose's RoundRect takes its corner radii as CornerRadius value classes, so Java
 * (UiUtils.cornerRect) cannot call its constructor; of builds it from packed radii (x in the high
 * 32 bits, y in the low, as CornerRadius packs them).
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect

object RoundRects {
    private fun radius(packed: Long): CornerRadius =
        CornerRadius(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    @JvmStatic
    fun of(left: Float, top: Float, right: Float, bottom: Float, topLeft: Long, topRight: Long, bottomRight: Long, bottomLeft: Long): RoundRect =
        RoundRect(left, top, right, bottom, radius(topLeft), radius(topRight), radius(bottomRight), radius(bottomLeft))
}
