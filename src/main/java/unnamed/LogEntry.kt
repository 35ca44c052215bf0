/*
 * One log line as the app keeps it: a repository-wide unique id, the time, the tag (source) it was
 * written under, and the record (level and message, a stack trace appended after a newline).
 * LogRecord is the level/message part the log card renders.
 */
package unnamed

import java.time.Instant

data class LogRecord(
    @JvmField val level: LogLevel,
    @JvmField val message: String,
)

data class LogEntry(
    @JvmField val id: Long,
    @JvmField val time: Instant,
    @JvmField val source: String,
    @JvmField val record: LogRecord,
) {
    companion object {
        /**
         * [old] with a new id; a set bit i of [mask] (1 time, 2 source, 3 record) keeps that field,
         * a clear one takes [time] (only the time can be given here).
         */
        @JvmStatic
        fun copy(old: LogEntry, id: Long, time: Instant?, mask: Int): LogEntry =
            LogEntry(id, if (mask and 2 != 0 || time == null) old.time else time, old.source, old.record)
    }
}
