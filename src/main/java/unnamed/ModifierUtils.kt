/*
 * Helpers the Java code calls under this name: a Java entry point to Modifier.selectable (its Role
 * parameter is a value class, so the JVM name is mangled; the role comes boxed, as
 * ComposeUtils.role returns it, and is taken as Any so that this member keeps a plain JVM name),
 * and the range check of a sub-list window.
 */
package unnamed

import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object ModifierUtils {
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
