/*
 * A list entry as the source flow of ProxyStatusCollector variant 0 delivers it (DetailedEntry)
 * and the summary it forwards downstream (EntrySummary): only key, title and subtitle are kept.
 */
package unnamed

open class DetailedEntry(
    @JvmField val key: String,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
)

data class EntrySummary(val key: String, val title: String, val subtitle: String?)
