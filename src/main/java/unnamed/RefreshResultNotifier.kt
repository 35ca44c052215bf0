/*
 * Reports the outcome of the home screen's "update all providers" as a toast: how many
 * provider updates succeeded and how many failed (a failed provider list counts as one failure).
 */
package unnamed

object RefreshResultNotifier {
    @JvmStatic
    fun show(successCount: Int, failureCount: Int) {
        val message = if (failureCount == 0) {
            "Updated $successCount providers"
        } else {
            "Updated $successCount providers, $failureCount failed"
        }
        ToastHelper.show(message, false)
    }
}
