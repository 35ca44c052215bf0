/*
 * The Java face of a packed TextUnit (unit type in bits 32-39: 1 sp, 2 em; the float's bits below;
 * TextUnit.packedValue is internal and its functions are mangled): its value, and the Density
 * conversions between TextUnit and pixels (toPx(TextUnit), toSp(px)).
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

object TextUnits {
    /** textUnit.value */
    @JvmStatic
    fun value(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

    /** with(density) { textUnit.toPx() } (sp only; Compose throws for other units) */
    @JvmStatic
    fun toPx(density: Density, packed: Long): Float = with(density) { unpack(packed).toPx() }

    /** with(density) { px.toSp() }, packed */
    @JvmStatic
    fun toSp(density: Density, px: Float): Long = pack(with(density) { px.toSp() })

    private fun unpack(packed: Long): TextUnit =
        TextUnit(value(packed), TextUnitType(UnitValues.typeOf(packed)))

    private fun pack(unit: TextUnit): Long {
        val type = when {
            unit.isSp -> 1L shl 32
            unit.isEm -> 2L shl 32
            else -> 0L
        }
        return type or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
