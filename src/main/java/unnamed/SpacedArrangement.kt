/*
 * Java entry point to Arrangement.spacedBy(space: Dp) (Dp is a value class, so the JVM name is
 * mangled). The space is passed as a plain dp float.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

object SpacedArrangement {
    /** Arrangement.spacedBy(space.dp): equal gaps between children, packed at the start. */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
}
