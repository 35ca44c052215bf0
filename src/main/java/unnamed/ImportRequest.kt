/*
 * A subscription import asked for from outside the subscription screen: an IMPORT_SUBSCRIPTION
 * deep link (URL, update interval in minutes, name) or a picked file (its content URI, no interval,
 * no name). MainActivity holds it in pendingImportRequest until the import screen takes it.
 */
package unnamed

data class ImportRequest(
    @JvmField val url: String,
    @JvmField val intervalMinutes: Long,
    @JvmField val name: String,
)
