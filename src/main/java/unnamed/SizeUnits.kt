/*
 * Java entry points to WindowInfo.containerDpSize (a DpSize value class, so its getter is
 * mangled): the window container's width and height in dp.
 */
package unnamed

import androidx.compose.ui.platform.WindowInfo

object SizeUnits {
    /** windowInfo.containerDpSize.width in dp */
    @JvmStatic
    fun width(windowInfo: WindowInfo): Float = windowInfo.containerDpSize.width.value

    /** windowInfo.containerDpSize.height in dp */
    @JvmStatic
    fun height(windowInfo: WindowInfo): Float = windowInfo.containerDpSize.height.value
}
