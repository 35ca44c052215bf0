/*
 * Window-inset and unit helpers of the search bar: the status-bar top inset in dp (the bar sits
 * 5 dp below it while open).
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable

object UnitHelpers {
    /** WindowInsets.statusBars.asPaddingValues().calculateTopPadding(), as a float of dp. */
    @JvmStatic
    @Composable
    fun statusBarTop(): Float = WindowInsets.statusBars.asPaddingValues().calculateTopPadding().value
}
