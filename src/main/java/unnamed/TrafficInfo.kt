/*
 * A subscription's usage as its server reports it (the subscription-userinfo counters): bytes
 * uploaded and downloaded, the total quota and the expiry (epoch seconds, 0 = none). Stored in the
 * Subscription record (trafficInfo) and shown on the subscription card and the home dashboard.
 */
package unnamed

data class TrafficInfo(
    @JvmField val upload: Long,
    @JvmField val download: Long,
    @JvmField val total: Long,
    @JvmField val expire: Long,
) {
    companion object {
        /**
         * The counters of one fetch (the core bridge reports upload, download, total and consumed =
         * upload + download, no expiry); null when the server reported none (all zero).
         */
        @JvmStatic
        fun of(upload: Long, download: Long, total: Long, consumed: Long): TrafficInfo? =
            if (upload == 0L && download == 0L && total == 0L && consumed == 0L) null
            else TrafficInfo(upload, download, total, 0L)
    }
}
