/*
 * One scheduled auto delay test: the core client it runs against (the active target when it was
 * scheduled), the selected profile's name and its test interval. AutoDelayScheduler compares
 * requests by identity, so a replaced request never reschedules.
 */
package unnamed

class ScheduleRequest(
    @JvmField val target: Any?,
    @JvmField val name: String,
    @JvmField val intervalMinutes: Int,
)
