/*
 * Maps op 0, 1 and 2 to get, fetch and load, and any other value to query, so unknown codes still
 * make a call.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Runs the service call picked by [op] and wraps its outcome; cancellation is rethrown.
 */
suspend fun sourceCall(
    op: Int,
    owner: ApiHolder,
    name: String,
): Result<Any?> =
    try {
        val value: Any? =
            when (op) {
                0 -> owner.service.get(name)
                1 -> owner.service.fetch(name)
                2 -> owner.service.load(name)
                else -> owner.service.query(name)
            }
        Result.success(value)
    } catch (c: CancellationException) {
        // This handler must come first, or cancellation would turn into a failure Result.
        throw c
    } catch (t: Exception) {
        Result.failure(t)
    }
