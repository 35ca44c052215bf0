/*
 * Java access to PointerInputChange's position (a value-class getter, mangled for Java):
 * position(change) is the packed Offset (change.position.packedValue).
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

object PointerChanges {
    @JvmStatic
    fun position(change: PointerInputChange): Long = change.position.packedValue
}
