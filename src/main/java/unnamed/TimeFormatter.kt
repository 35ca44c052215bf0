/*
 * TimeFormatter.format: an epoch-millisecond time as the lists show it ("2026-12-16 14:05", in the
 * device's time zone), e.g. in "Updated %s" of an override or subscription.
 */
package unnamed

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

object TimeFormatter {
    private val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

    @JvmStatic
    fun format(epochMillis: Long): String =
        formatter.format(Instant.ofEpochMilli(epochMillis).atZone(ZoneId.systemDefault()))
}
