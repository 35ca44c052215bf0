/*
 * A log file on disk (calnolio.log / core.log). Appends and reads hold `lock`, so a reader (the
 * startup reload, the export) sees whole lines. The app's log is kept under 1 MiB: when an append
 * would pass it, the older half is dropped.
 */
package unnamed

import java.io.File
import java.io.RandomAccessFile

class LogFile(@JvmField val file: File) {
    @JvmField
    val lock = Any()

    /** The last [limit] bytes of the file (all of it when smaller), starting at a line. */
    fun readUpTo(limit: Long): ByteArray = synchronized(lock) {
        if (!file.isFile) return ByteArray(0)
        RandomAccessFile(file, "r").use { raf ->
            val length = raf.length()
            val start = (length - limit).coerceAtLeast(0)
            val bytes = ByteArray((length - start).toInt())
            raf.seek(start)
            raf.readFully(bytes)
            if (start == 0L) return bytes
            val firstNewline = bytes.indexOf('\n'.code.toByte())
            if (firstNewline < 0) bytes else bytes.copyOfRange(firstNewline + 1, bytes.size)
        }
    }

    fun append(text: String) = synchronized(lock) {
        file.parentFile?.mkdirs()
        if (file.length() > MAX_BYTES) {
            val kept = readUpTo(MAX_BYTES / 2)
            file.writeBytes(kept)
        }
        file.appendText(text)
    }

    companion object {
        const val MAX_BYTES = 1L shl 20
    }
}
