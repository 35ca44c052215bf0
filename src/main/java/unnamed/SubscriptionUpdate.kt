/*
 * A live usage reading for one profile (its subscription counters as the core's provider reports
 * them), which ProfileManager lays over that profile's stored trafficInfo in the profiles list.
 */
package unnamed

data class SubscriptionUpdate(
    @JvmField val profileId: String,
    @JvmField val usage: TrafficInfo,
)
