/*
 * The subscription a start, restart or reload resolved to (ProxyServiceController.resolveConfig);
 * a null id means no profile at all, so the core runs the fallback config.
 */
package unnamed

data class ResolvedConfig(@JvmField val subscriptionId: String?)
