/*
 * A suspending one-argument callback: handlers that apply an incoming value (a state, an event,
 * a route) to the object they were built for.
 */
package unnamed

fun interface NotificationTask {
    suspend fun invoke(param: Any?): Any?
}
