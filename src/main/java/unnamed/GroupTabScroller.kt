/*
 * GroupTabScroller: the LaunchedEffect body of ProxyComposables.ProxyNodeCard (the proxy tab's row
 * of group tabs), keyed on the selected group and the group list: brings the selected group's tab
 * into view. A name not in the list leaves the row where it is. The last constructor argument is
 * the decompiled lambda's continuation slot (always null).
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class GroupTabScroller(
    private val groups: List<*>,
    private val selected: String,
    private val listState: LazyListState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val index = groups.indexOf(selected)
        if (index < 0) return
        val visible = listState.layoutInfo.visibleItemsInfo
        val shown = visible.any { it.index == index && it.offset >= 0 &&
            it.offset + it.size <= listState.layoutInfo.viewportEndOffset }
        if (!shown) listState.animateScrollToItem(index, 0)
    }
}
