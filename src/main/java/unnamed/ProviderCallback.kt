/*
 * GlobalHooks.proxyProvider as MainActivity installs it: the proxy for a download is the
 * ProxyResolver's answer for the entry's update proxy mode and the URL.
 */
package unnamed

import kotlin.coroutines.Continuation

class ProviderCallback(
    private val resolver: ProxyResolver,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ImportCallbacks, String) -> String? {
    override suspend fun invoke(mode: ImportCallbacks, url: String): String? = resolver.resolve(mode, url)
}
