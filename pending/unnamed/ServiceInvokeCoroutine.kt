/*
 * Forwards the suspending call to the service's refresh, with no extra handling.
 */
package unnamed

class ServiceInvokeCoroutine(
    private val service: ServiceHandle
) {
    suspend operator fun invoke() {
        service.refresh()
    }
}
