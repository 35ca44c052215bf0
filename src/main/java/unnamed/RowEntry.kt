/*
 * RowEntry: a row of a list screen that draws itself; ProxyScreenContent variant 3 is the list's
 * per-row slot, which hands the row to RowEntryView.show. (The decompiled code names no class
 * that implements it yet.)
 */
package unnamed

import androidx.compose.runtime.Composable

interface RowEntry {
    @Composable
    fun Row()
}

object RowEntryView {
    @Composable
    @JvmStatic
    fun show(entry: RowEntry) {
        entry.Row()
    }
}
