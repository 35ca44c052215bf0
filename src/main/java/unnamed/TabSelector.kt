/*
 * Switches the main screen to one of its four tabs by index (home 0, proxy 1, subscription 2,
 * settings 3; Tab's order).
 */
package unnamed

fun interface TabSelector {
    fun select(index: Int)
}
