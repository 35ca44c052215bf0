/*
 * A progress message for a batch action (StateUpdateAction kind 9): a string resource formatted
 * with current and total, e.g. "%1$d of %2$d", shown as a toast.
 */
package unnamed

class ActionFeedback(
    @JvmField val messageRes: Int,
    @JvmField val current: Int,
    @JvmField val total: Int,
)
