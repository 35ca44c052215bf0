package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * The Java face of androidx.compose.ui.geometry.Offset (packed as a long): boxing and the Offset
 * operators whose real JVM names are mangled. Java reads a boxed Offset with getPackedValue().
 */
object OffsetValues {
    /** The Offset object of a packed Offset value (a boxed Offset for Java). */
    @JvmStatic
    @JvmName("box")
    fun box(packed: Long): Offset? = Offset(packed)

    /** offset * factor */
    @JvmStatic
    fun scaleValue(factor: Float, offset: Long): Long = (Offset(offset) * factor).packedValue

    /** first - second */
    @JvmStatic
    fun difference(first: Long, second: Long): Long = (Offset(first) - Offset(second)).packedValue

    /** offset.copy(y = y); bit 1 of [mask] set keeps x (the Kotlin default mask of copy). */
    @JvmStatic
    fun withY(offset: Long, y: Float, mask: Int): Long = Offset(offset).copy(y = y).packedValue
}
