/*
 * Helpers the Java code calls under this name: a dialog row's inset, a Java entry point to
 * Modifier.selectable (its Role parameter is a value class, so the JVM name is mangled; the role
 * comes boxed, as ComposeUtils.role returns it, and is taken as Any so that this member keeps a
 * plain JVM name), and the range check of a sub-list window.
 */
package unnamed

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

object ModifierUtils {
    /**
     * spring(dampingRatio, stiffness, visibilityThreshold) with Kotlin defaults: bit 1 of [mask]
     * takes Spring.DampingRatioNoBouncy, bit 2 Spring.StiffnessMedium (the threshold comes boxed).
     */
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec<Any?> =
        spring(
            if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
            if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
            visibilityThreshold,
        )

    /** A dialog list row's inset (DialogItemContent's interface rows): [horizontal] dp on each side. */
    @Composable
    @JvmStatic
    fun inset(modifier: Modifier, horizontal: Float): Modifier = modifier.padding(horizontal = horizontal.dp)

    /** modifier.selectable(selected, enabled, role, onClick) */
    @JvmStatic
    fun selectable(modifier: Modifier, selected: Boolean, enabled: Boolean, role: Any?, onClick: Function0<Unit>): Modifier =
        modifier.selectable(selected = selected, enabled = enabled, role = role as Role?, onClick = onClick)

    /**
     * The range check of a sub-list window [fromIndex, toIndex) over a list of [size] elements:
     * IndexOutOfBoundsException when it leaves the list, IllegalArgumentException when reversed.
     */
    @JvmStatic
    fun checkBounds(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex < 0 || toIndex > size) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        }
        if (fromIndex > toIndex) {
            throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }
    }
}
