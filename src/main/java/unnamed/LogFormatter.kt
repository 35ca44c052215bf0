/*
 * The text form of log entries. An app log line is
 *   "2026-01-02 03:04:05.678 I/Tag: message"
 * (level letter D/I/W/E; the lines of a multi-line message, such as a stack trace, follow as they
 * are). parse() reads such text back, and also the core's own lines
 *   time="2026-01-02T03:04:05.678+08:00" level=info msg="[TCP] a --> b match R using P"
 * (tag "core"); text before the first recognised line is dropped. Parsed entries get id 0 (the
 * repository renumbers them). TIME_FORMAT is the log page's time of day.
 */
package unnamed

import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

object LogFormatter {
    @JvmField
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS")

    @JvmField
    val TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss.SSS")

    private val APP_LINE = Regex("""^(\d{4}-\d{2}-\d{2} \d{2}:\d{2}:\d{2}\.\d{3}) ([DIWE])/([^:]*): ?(.*)$""")
    private val CORE_LINE = Regex("""^time="([^"]+)" level=(\w+) msg="((?:[^"\\]|\\.)*)"""")

    @JvmStatic
    fun format(entry: LogEntry): String {
        val time = dateFormatter.format(entry.time.atZone(ZoneId.systemDefault()))
        return "$time ${letter(entry.record.level)}/${entry.source}: ${entry.record.message}"
    }

    @JvmStatic
    fun parse(content: String): List<LogEntry> {
        val out = ArrayList<LogEntry>()
        for (line in content.lineSequence()) {
            val app = APP_LINE.find(line)
            if (app != null) {
                val (time, level, tag, message) = app.destructured
                val instant = runCatching {
                    LocalDateTime.parse(time, dateFormatter).atZone(ZoneId.systemDefault()).toInstant()
                }.getOrElse { Instant.EPOCH }
                out += LogEntry(0, instant, tag, LogRecord(levelOf(level), message))
                continue
            }
            val core = CORE_LINE.find(line)
            if (core != null) {
                val (time, level, message) = core.destructured
                val instant = runCatching { OffsetDateTime.parse(time).toInstant() }.getOrElse { Instant.EPOCH }
                out += LogEntry(0, instant, "core", LogRecord(levelOf(level), message.replace("\\\"", "\"")))
                continue
            }
            if (out.isNotEmpty() && line.isNotEmpty()) {
                val last = out.removeAt(out.size - 1)
                out += last.copy(record = last.record.copy(message = last.record.message + "\n" + line))
            }
        }
        return out
    }

    private fun letter(level: LogLevel): Char = when (level) {
        LogLevel.Debug -> 'D'
        LogLevel.Info -> 'I'
        LogLevel.Warning -> 'W'
        LogLevel.Error -> 'E'
    }

    /** A level letter or a core level name (debug, info, warning, error, silent). */
    @JvmStatic
    fun levelOf(text: String): LogLevel = when (text.lowercase()) {
        "d", "debug" -> LogLevel.Debug
        "w", "warn", "warning" -> LogLevel.Warning
        "e", "error", "fatal" -> LogLevel.Error
        else -> LogLevel.Info
    }
}
