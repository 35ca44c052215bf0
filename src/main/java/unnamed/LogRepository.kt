/*
 * The app's log store (AppLogger.repository): one LogBuffer per category, each keeping the last
 * CAPACITY entries in memory and, once AppLogger.init has bound it, mirroring every appended
 * entry to its file. Ids come from one counter shared by all buffers. `changes` counts appends, so
 * the log page refreshes while it is open; startCounter counts app starts in this process.
 * Failures of the files go to errorSink, never back into the log.
 */
package unnamed

import java.time.Instant
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LogRepository(@JvmField val errorSink: ErrorSink) {
    @JvmField
    val buffers: LinkedHashMap<LogCategory, LogBuffer> =
        LinkedHashMap<LogCategory, LogBuffer>().apply { LogCategory.entries.forEach { put(it, LogBuffer()) } }

    @JvmField
    val nextId = AtomicLong(1)

    @JvmField
    val startCounter = MutableStateFlow(0L)

    private val appended = MutableStateFlow(0L)

    /** Increases with every append. */
    val changes: StateFlow<Long> = appended.asStateFlow()

    /** The buffered entries of [category], oldest first. */
    fun snapshot(category: LogCategory): List<LogEntry> {
        val buffer = buffers.getValue(category)
        return synchronized(buffer) { buffer.entries.toList() }
    }

    /** Adds entries read from elsewhere (the core's log) to a buffer without writing its file. */
    fun addAll(category: LogCategory, entries: List<LogEntry>) {
        val buffer = buffers.getValue(category)
        synchronized(buffer) {
            for (entry in entries) {
                buffer.entries.addLast(entry.copy(id = nextId.getAndIncrement()))
                if (buffer.entries.size > CAPACITY) buffer.entries.removeFirst()
            }
        }
        appended.value += 1
    }

    /** Empties a buffer and its file. */
    fun clear(category: LogCategory) {
        val buffer = buffers.getValue(category)
        val file = synchronized(buffer) {
            buffer.entries.clear()
            buffer.file
        }
        if (file != null) {
            runCatching { synchronized(file.lock) { file.file.writeText("") } }.onFailure { errorSink.report(it) }
        }
        appended.value += 1
    }

    companion object {
        const val CAPACITY = 500

        /** Records one message and returns its entry. */
        @JvmStatic
        fun append(repository: LogRepository, category: LogCategory, level: LogLevel, tag: String, message: String): LogEntry {
            val entry = LogEntry(repository.nextId.getAndIncrement(), Instant.now(), tag, LogRecord(level, message))
            val buffer = repository.buffers.getValue(category)
            val file = synchronized(buffer) {
                buffer.entries.addLast(entry)
                if (buffer.entries.size > CAPACITY) buffer.entries.removeFirst()
                buffer.file
            }
            if (file != null) {
                runCatching { file.append(LogFormatter.format(entry) + "\n") }.onFailure { repository.errorSink.report(it) }
            }
            repository.appended.value += 1
            return entry
        }
    }
}
