/*
 * How a subscription or remote override is downloaded ("update proxy mode"): directly, through the
 * system's HTTP proxy, or through the running core's mixed port. The name is the one its callers
 * use: the Subscription model's updateProxyMode (default Direct), the subscription form's picker
 * (ImportCallbackPickers), the override editor, BackupTransferTask.importWithCallbacks and
 * ProxyResolver.resolve. Stored by its `value`.
 */
package unnamed

enum class ImportCallbacks(@JvmField val value: String) {
    Direct("direct"),
    System("system"),
    Proxy("proxy");

    companion object {
        /** The mode stored as [value]; unknown or missing text falls back to Direct. */
        @JvmStatic
        fun fromValue(value: String?): ImportCallbacks = entries.firstOrNull { it.value == value } ?: Direct
    }
}
