/*
 * Java entry points to androidx.compose.ui.text.TextRange for code that keeps a range packed in a
 * long (start in the high 32 bits, end in the low 32 bits, as TextRange packs it). TextRange is a
 * value class, so Java cannot call its members (min, max, length, contains have mangled names);
 * the companion members below unpack the long and delegate to the real TextRange. An instance is
 * a nullable range boxed for Java fields (StyledText's composition), compared by its packed value.
 */
package unnamed

import androidx.compose.ui.text.TextRange

class SelectionConstantsKt(@JvmField val packed: Long) {
    override fun equals(other: Any?): Boolean = other is SelectionConstantsKt && other.packed == packed

    override fun hashCode(): Int = packed.hashCode()

    override fun toString(): String = range(packed).toString()

    companion object {
        /** TextRange.Zero, packed. */
        @JvmField
        val emptyRange: Long = 0L

        private fun range(packed: Long) = TextRange((packed shr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())

        @JvmStatic
        fun min(packed: Long): Int = range(packed).min

        @JvmStatic
        fun max(packed: Long): Int = range(packed).max

        @JvmStatic
        fun length(packed: Long): Int = range(packed).length

        /** Whether range a contains range b. */
        @JvmStatic
        fun contains(a: Long, b: Long): Boolean = range(a).contains(range(b))

        @JvmStatic
        fun equalsPacked(a: Long, b: Long): Boolean = a == b
    }
}
