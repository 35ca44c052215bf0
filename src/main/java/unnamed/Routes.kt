/*
 * The app's destination keys. RouteMain is the main screen with the four tabs (home, proxy,
 * subscription, settings); the others are the pages opened over it, each registered on the
 * RouteBuilder by ServiceInstaller. Route strings (SwitchingSuspendLambda) map to them so:
 * log RouteBindAddress, connection RouteTemplates, provider RouteImport, dns RouteDnsQuery,
 * subscription.add RouteDetails, settings.clash ClashFeaturesRoute, settings.network
 * NetworkSettingsRoute, settings.port_control PortControlRoute, settings.system_integration
 * SystemIntegrationRoute, settings.dns DnsSettings, settings.performance PerformanceSettings,
 * settings.overrides OverrideListRoute, settings.root RouteNodes, settings.vpn
 * VpnSettingsRoute, settings.wifi_policy WifiPolicyRoute, settings.data DataManagementRoute,
 * settings.file_manager FileManagerRoute, settings.app_proxy AppProxyRoute, settings.app_behavior
 * AppBehaviorRoute, settings.about AboutRoute, settings.about.libraries OpenSourceLibraries,
 * settings.age_key AgeKeyRoute, settings.theme ThemeRoute. The remaining keys are sub-pages
 * opened from those pages.
 */
package unnamed

/** The main screen: the root of the back stack, holding the four tabs. */
data object RouteMain : TabRootDestination

/** Adding a subscription, optionally prefilled with a URL, a name and an update interval. */
data class RouteDetails(
    val url: String? = null,
    val name: String? = null,
    val intervalMinutes: Long? = null,
) : NavRoute

data object RouteLogs : NavRoute

/** The log page (ComposeContentLambda2 3: the logs view model, app/core sources). */
data object RouteBindAddress : NavRoute
data object RouteTraffic : NavRoute
data object RouteImport : NavRoute
data object RouteDnsQuery : NavRoute

data object ClashFeaturesRoute : NavRoute
data object NetworkSettingsRoute : NavRoute
data object PortControlRoute : NavRoute
data object SystemIntegrationRoute : NavRoute
data object VpnSettingsRoute : NavRoute
data object WifiPolicyRoute : NavRoute
data object DataManagementRoute : NavRoute
data object FileManagerRoute : NavRoute
data object AppProxyRoute : NavRoute
data object AboutRoute : NavRoute
data object AgeKeyRoute : NavRoute
data object ThemeRoute : NavRoute

/** Sub-pages opened from the pages above. */
data object RouteAbout : NavRoute
data object RouteHosts : NavRoute
data object RouteRules : NavRoute
/** The overrides applied to the profile [key] (ComposeContentLambda2 6). */
data class RouteBackup(@JvmField val key: String) : NavRoute

/** The editor of the override [key]; a new override when null (ComposeContentLambda2 7). */
data class RouteDns(@JvmField val key: String? = null) : NavRoute

/**
 * The settings page of the profile [key]: its overrides and its rule edits (ComposeContentLambda2 5).
 * Not ClashFeaturesRoute, which is a data object (its serializer is an ObjectSerializer).
 */
data class RouteSettings(@JvmField val key: String) : NavRoute
data object RouteTemplates : NavRoute
data object RouteNodes : NavRoute
data object RouteBypass : NavRoute
data object RouteEvents : NavRoute
