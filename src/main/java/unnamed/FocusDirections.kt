/*
 * Java cannot compare or box Compose's FocusDirection (a value class over an Int whose equals-impl0
 * and box-impl have mangled names). pq1 maps focus directions to and from the android.view.View
 * FOCUS_* constants with these: equals compares two unboxed directions, box turns the Int of one
 * that pq1 maps (Next 1, Previous 2, Left 3, Right 4, Up 5, Down 6) back into the FocusDirection,
 * or null for another Int, as pq1 answers for a constant it doesn't map (typed nullable, so Java
 * receives the boxed FocusDirection under the plain name).
 */
package unnamed

import androidx.compose.ui.focus.FocusDirection

object FocusDirections {
    @JvmStatic
    fun equals(direction: Int, other: Int): Boolean = direction == other

    @JvmStatic
    @JvmName("box")
    fun box(value: Int): FocusDirection? = when (value) {
        1 -> FocusDirection.Next
        2 -> FocusDirection.Previous
        3 -> FocusDirection.Left
        4 -> FocusDirection.Right
        5 -> FocusDirection.Up
        6 -> FocusDirection.Down
        else -> null
    }
}
