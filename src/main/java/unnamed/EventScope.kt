/*
 * The receiver of the event handlers ProfileSuspendLambda.kt builds (filterEvents, mapEvents): the
 * current state the handler's transform reads, and send, which passes an event on. Event marks the
 * values those handlers accept and send. Only the contract the handlers use; whoever runs them
 * implements it.
 */
package unnamed

interface EventScope {
    /** The current state, handed to the transform with each incoming value. */
    val state: Any?

    /** Passes [event] on. */
    suspend fun send(event: Event)

    /** A value the handlers accept and send. */
    interface Event
}
