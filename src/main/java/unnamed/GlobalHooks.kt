/*
 * Process-wide hooks set once at start. proxyProvider picks the HTTP proxy a download goes
 * through: (update proxy mode, URL) -> proxy URL such as "http://127.0.0.1:7890", or null for a
 * direct connection. MainActivity.onCreate installs a ProviderCallback over the Koin ProxyResolver;
 * it stays null until then.
 */
package unnamed

object GlobalHooks {
    @JvmField
    @Volatile
    var proxyProvider: (suspend (ImportCallbacks, String) -> String?)? = null
}
