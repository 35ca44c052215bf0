/*
 * Builds event handlers that pass the scope's state and a value to transform and send any non-null
 * result; filterEvents first drops values that are not Event.
 */
package unnamed

import unnamed.EventScope.Event

fun filterEvents(
    transform: suspend (Any?, Any?) -> Event?,
): suspend EventScope.(Any?) -> Unit = { value ->
    if (value is Event) {
        val event = transform(state, value)
        if (event != null) {
            send(event)
        }
    }
}

fun mapEvents(
    transform: suspend (Any?, Any?) -> Event?,
): suspend EventScope.(Any?) -> Unit = { value ->
    val event = transform(state, value)
    if (event != null) {
        send(event)
    }
}
