/*
 * What SuspendTask kind 0 works on: a pager, the index stored for it, and whether the pager is
 * scrolling. Kind 0 copies the pager's current page into the stored index while it is not
 * scrolling and the two differ.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State

class PagerIndexSync(
    @JvmField val indexState: MutableIntState,
    @JvmField val owner: PagerState,
    @JvmField val scrolling: State<Boolean>,
)
