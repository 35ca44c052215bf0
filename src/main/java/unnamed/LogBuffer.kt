/*
 * The in-memory tail of one log category (at most LogRepository.CAPACITY entries, oldest first)
 * and the file it is mirrored to (set by AppLogger.init; null before). Callers lock the buffer.
 */
package unnamed

class LogBuffer {
    @JvmField
    var file: LogFile? = null

    @JvmField
    val entries: ArrayDeque<LogEntry> = ArrayDeque()
}
