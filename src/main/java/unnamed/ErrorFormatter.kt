/*
 * Turns a failure into the short text the UI shows in its error fields (proxy loading and
 * selection, delay probes, import errors): the failure's own message, or, when it has none, the
 * first message found along its causes, or else the exception's class name.
 */
package unnamed

object ErrorFormatter {
    @JvmStatic
    fun describe(error: Throwable): String {
        var current: Throwable? = error
        while (current != null) {
            val message = current.message
            if (!message.isNullOrBlank()) return message
            current = current.cause?.takeIf { it !== current }
        }
        return error::class.java.simpleName
    }
}
