/*
 * The Java face of a packed TextUnit (unit type in bits 32-39: 1 sp, 2 em; the float's bits below;
 * TextUnit.packedValue is internal and its functions are mangled): its value, and the Density
 * conversions between TextUnit and pixels (toPx(TextUnit), toSp(px)), unpacked by TextViews.textUnit
 * and packed by TextStyleValues.pack.
 */
package unnamed

import androidx.compose.ui.unit.Density

object TextUnits {
    /** textUnit.value */
    @JvmStatic
    fun value(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

    /** with(density) { textUnit.toPx() } (sp only; Compose throws for other units) */
    @JvmStatic
    fun toPx(density: Density, packed: Long): Float = with(density) { TextViews.textUnit(packed).toPx() }

    /** with(density) { px.toSp() }, packed */
    @JvmStatic
    fun toSp(density: Density, px: Float): Long = TextStyleValues.pack(with(density) { px.toSp() })
}
