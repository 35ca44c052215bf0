/*
 * Thin adapter over Compose's TextUnitType (a value class: Java sees its raw Long and cannot call
 * its mangled members) for UiUtils' packed text units (packInt = Int.sp): TYPES lists the real
 * types, typeOf takes the type bits (32-39) of a packed TextUnit, UnitType compares and names them
 * as TextUnitType does ("Unspecified", "Sp", "Em").
 */
package unnamed

import androidx.compose.ui.unit.TextUnitType

object UnitValues {
    @JvmField
    val TYPES: Array<TextUnitType> = arrayOf(TextUnitType.Unspecified, TextUnitType.Sp, TextUnitType.Em)

    /** The unit type bits of a packed TextUnit (0 unspecified, 1 shl 32 sp, 2 shl 32 em). */
    @JvmStatic
    fun typeOf(packed: Long): Long = packed and 0xff00000000L
}

object UnitType {
    @JvmStatic
    fun equalsType(a: Long, b: Long): Boolean = TextUnitType(a) == TextUnitType(b)

    @JvmStatic
    fun describe(type: Long): String = TextUnitType(type).toString()
}
