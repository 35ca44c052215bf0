/*
 * Java entry points to the foundation.layout size modifiers that take Dp (a value class, so their
 * JVM names are mangled). Sizes are passed as plain dp floats. The mask arguments follow Kotlin's
 * default-argument bits: bit 0 = first bound, bit 1 = second bound (Dp.Unspecified when set).
 * fillMaxWidth/fillMaxSize take no Dp: callers use androidx.compose.foundation.layout.SizeKt.
 */
package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object SizeModifiers {
    private fun bound(value: Float, mask: Int, bit: Int): Dp =
        if (mask and (1 shl bit) != 0) Dp.Unspecified else Dp(value)

    /** Modifier.width(width.dp) */
    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /** Modifier.height(height.dp) */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** Modifier.size(size.dp) */
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    /** Modifier.size(width.dp, height.dp) */
    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float): Modifier =
        modifier.size(Dp(width), Dp(height))

    /** Modifier.heightIn(min, max) */
    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(bound(min, mask, 0), bound(max, mask, 1))

    /** Modifier.widthIn(min, max) */
    @JvmStatic
    fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(bound(min, mask, 0), bound(max, mask, 1))
}
