/*
 * Java's `new IntOffset(packed)`: the value class's box is not callable from Java, so callers that
 * need an IntOffset object (a spring's visibility threshold, a state's value) box the packed
 * offset here (x in the high 32 bits, y in the low 32).
 */
package unnamed

import androidx.compose.ui.unit.IntOffset

object IntOffsets {
    @JvmStatic
    fun box(packed: Long): Any = IntOffset((packed shr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())
}
