/*
 * Handles the latest index of an observed list position (FlowTask kind 28 runs it with
 * collectLatest, so a newer index cancels the handling of an older one); holder carries the
 * caller's value between calls.
 */
package unnamed

fun interface ListController {
    suspend fun onItem(index: Int, holder: ValueHolder)
}
