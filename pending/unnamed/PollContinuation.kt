/*
 * Runs one scroll action on the node's scroll logic, chosen by kind. 0 scrolls by value at
 * user-input priority, 1 flings with true, and any other kind flings with false.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope

class PollContinuation(
    private val node: ScrollNode,
    private val value: Long,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> node.scrollLogic.scroll(MutatePriority.UserInput) { scrollBy(value) }
            1 -> node.scrollLogic.fling(value, true)
            else -> node.scrollLogic.fling(value, false)
        }
    }
}
