/*
 * The recent traffic rates of the home speed panel, oldest first, in bytes per second (one sample
 * per traffic tick); SpeedGraph draws them behind the panel.
 */
package unnamed

data class SpeedHistory(
    @JvmField val upload: List<Long> = emptyList(),
    @JvmField val download: List<Long> = emptyList(),
)
