@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrain
import androidx.compose.ui.unit.offset

/**
 * The Java face of androidx.compose.ui.unit.Constraints (packed as a long): boxing and the
 * members whose real JVM names are mangled (getMaxWidth-impl, copy-Zbe2FdA...). The packed value
 * (`value`, internal in Kotlin but public on the JVM as unbox-impl) is read with the suppression above.
 */
object ConstraintValues {
    /** The Constraints object of a packed value (a boxed Constraints for Java). */
    @JvmStatic
    @JvmName("box")
    fun box(packed: Long): Constraints? = Constraints(packed)

    /** The packed value of a (boxed) Constraints. */
    @JvmStatic
    fun unbox(constraints: Any?): Long = (constraints as Constraints).value

    @JvmStatic
    fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic
    fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

    /**
     * constraints.copy(minWidth, maxWidth, minHeight, maxHeight); a set bit of [mask] (1, 2, 4, 8
     * in that order) keeps that bound from [constraints].
     */
    @JvmStatic
    fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
        val c = Constraints(constraints)
        return c.copy(
            minWidth = if (mask and 1 != 0) c.minWidth else minWidth,
            maxWidth = if (mask and 2 != 0) c.maxWidth else maxWidth,
            minHeight = if (mask and 4 != 0) c.minHeight else minHeight,
            maxHeight = if (mask and 8 != 0) c.maxHeight else maxHeight,
        ).value
    }

    /** constraints.constrain(otherConstraints): [other] coerced into [constraints]. */
    @JvmStatic
    fun constrain(constraints: Long, other: Long): Long = Constraints(constraints).constrain(Constraints(other)).value

    /** constraints.offset(horizontal, vertical) */
    @JvmStatic
    fun offset(horizontal: Int, vertical: Int, constraints: Long): Long =
        Constraints(constraints).offset(horizontal, vertical).value

    /** measurable.measure(constraints) */
    @JvmStatic
    fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))
}
