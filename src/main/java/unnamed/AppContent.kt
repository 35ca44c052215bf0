/*
 * AppContent: the root composable MainActivity hands to ComposeHostView (composableLambdaInstance over
 * new AppContent(activity, prefs, appEnv, themeState)). Shows the app theme from the theme state, the four
 * tabs (home, proxy, subscription, settings) and the pages opened from them (ServiceInstaller's routes),
 * and reads the states MainActivity writes (selected tab, pending import, notifications, root).
 * Sets activity.initialized once shown (the splash keep condition waits for it).
 */
package unnamed

import android.Manifest
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import com.calnolio.android.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

class AppContent(
    @JvmField val activity: MainActivity,
    @JvmField val prefs: PreferenceStore,
    @JvmField val appEnv: AppEnvironment,
    /** The theme settings onCreate resolved (and styled the system bars with). */
    @JvmField val initialTheme: ThemeState,
) : Function2<Composer, Int, Unit> {

    /** The tab of the main screen, switched apart from the back stack; see [Tabs]. */
    @JvmField
    val tabs = Tabs(activity.navigationState)

    private val root: @Composable () -> Unit = { Root() }

    /** Called by the ComposableLambda MainActivity wraps this in: composes [Root]. */
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (root as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    @Composable
    private fun Root() {
        val theme = rememberThemeState()
        val navigation = activity.navigationState
        val scope = rememberCoroutineScope()
        // The page and the tab come back with the activity's saved state when it is remade
        // (theme mode, language or scale changed, a restore).
        rememberSaveable(saver = navigation.saver) { navigation }
        rememberSaveable(saver = tabs.saver) { tabs }

        // A tab asked for by the launch intent, a tile long press or onNewIntent (applyLaunchTab):
        // taken once and cleared, so that a later request for the same tab still switches.
        val requestedTab = activity.selectedTabState.value as Tab?
        LaunchedEffect(requestedTab) {
            if (requestedTab != null) {
                tabs.select(requestedTab.ordinal)
                activity.selectedTabState.value = null
            }
        }
        // An import asked for from outside (deep link, picked file, scanned QR code): the
        // subscription tab's add page, prefilled with it.
        val importRequest = activity.pendingImportRequest.value as ImportRequest?
        LaunchedEffect(importRequest) {
            if (importRequest != null) {
                activity.pendingImportRequest.value = null
                tabs.select(Tab.Subscription.ordinal)
                navigation.popToRoot()
                navigation.openPage(
                    RouteDetails(
                        importRequest.url,
                        importRequest.name.ifEmpty { null },
                        importRequest.intervalMinutes.takeIf { it > 0 },
                    )
                )
            }
        }

        AppTheme.Theme(theme) {
            val host = remember(navigation) { Host(navigation) }
            // Registered again when the root probe answers: the root page and the home tab take root availability.
            val routes = remember(host, activity.rootAvailableState.value) { RouteBuilder().also { installer(host, scope).invoke(it) } }
            CompositionLocalProvider(
                LocalTabs provides tabs,
                LocalNotificationsEnabled provides (activity.notificationsEnabledState.value as Boolean),
                LocalRootAvailable provides (activity.rootAvailableState.value as Boolean),
            ) {
                host.Display(routes)
            }
        }

        // The first frame is composed: the splash screen (ActivityCallback 0) may go.
        SideEffect { activity.initialized = true }
    }

    /**
     * The theme settings, re-read when a theme preference changes. The system bars follow every
     * change (applySystemBarStyle); a change to another theme mode or app scale recreates the
     * activity, whose resources then carry them (appliedMode / userFontScale are what it was created with).
     */
    @Composable
    private fun rememberThemeState(): ThemeState {
        var theme by remember { mutableStateOf(initialTheme) }
        DisposableEffect(prefs) {
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key == null || key in THEME_KEYS) {
                    val next = ThemeResolver.resolve(prefs)
                    theme = next
                    activity.applySystemBarStyle(next)
                    // The app scale is applied in attachBaseContext, so it needs a recreate too.
                    if (next.themeMode != activity.appliedMode || next.densityScale != activity.userFontScale) {
                        activity.recreate()
                    }
                }
            }
            prefs.prefs.registerOnSharedPreferenceChangeListener(listener)
            onDispose { prefs.prefs.unregisterOnSharedPreferenceChangeListener(listener) }
        }
        return theme
    }

    /**
     * Registers every destination: ServiceInstaller gets the activity's view models and stores,
     * the navigation state and the activity's callbacks; what the activity does not hold is
     * resolved from Koin by the parameter's type.
     */
    private fun installer(host: Host, scope: CoroutineScope): ServiceInstaller {
        val navigation = activity.navigationState
        val debuggable = (activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        return ServiceInstaller(
            host,
            activity.homeViewModel,
            activity.settingsStore,
            activity.sessionStore,
            navigation,
            dep(), // proxyStatusSource
            dep(), // contextHolder
            dep(), // session
            prefs,
            // listener: the "hide from recents" switch (settings and app behaviour pages).
            { hidden: Any? -> activity.setHiddenFromRecents(hidden == true); Unit },
            activity.rootAvailableState.value as Boolean,
            // handler: the subscription tab's "QR code" entry.
            { activity.scanQrCode(); Unit },
            dep(), // taskScope
            // callback: the subscription tab's file import (document types for OPEN_DOCUMENT).
            { types: Any? -> activity.documentLauncher.launch(types ?: arrayOf("*/*")); Unit },
            dep(), // proxySettingsViewModel
            activity.cache,
            dep(), // registry
            dep(), // clock
            activity.profileRepository,
            dep(), // tracker
            dep(), // dispatcher
            activity.ruleRepository,
            activity.nodeRepository,
            debuggable,
            // observer: asks for the notification permission (app behaviour page).
            { _: Any? -> requestNotifications(); Unit },
            appEnv,
            // mapper: the Wi-Fi policy page's permission requester; the answer goes to the callback.
            { callback: Any? -> requestWifiPermissions(callback); Unit },
            // reader / writer: the connections page's preference read and write.
            { key: Any? -> prefs.getString(key.toString(), "") },
            { entry: Any? ->
                val (k, v) = entry as Pair<*, *>
                prefs.putString(k.toString(), v.toString()); Unit
            },
            activity.notificationsEnabledState,
            dep(), // backupTransferHost
            // sink: after a restore the activity is recreated with the restored settings.
            { activity.recreate(); Unit },
            dep(), // controller
        )
    }

    private fun requestNotifications() {
        if (Build.VERSION.SDK_INT >= 33) {
            activity.notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            activity.refreshNotificationStatus()
        }
    }

    private fun requestWifiPermissions(callback: Any?) {
        @Suppress("UNCHECKED_CAST")
        activity.wifiPermissionCallback = callback as ((Any?) -> Any?)?
        val permissions = mutableListOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
        if (Build.VERSION.SDK_INT >= 33) permissions += Manifest.permission.NEARBY_WIFI_DEVICES
        activity.wifiPermissionLauncher.launch(permissions.toTypedArray())
    }

    /**
     * The main screen's tab (home 0, proxy 1, subscription 2, settings 3) and the navigation by
     * route string (SwitchingSuspendLambda case 0: "home", "settings.theme", "subscription.add"...).
     */
    class Tabs(private val navigation: NavigationState) : TabSelector {
        @JvmField
        val selected: MutableState<Tab> = mutableStateOf(Tab.Home)

        override fun select(index: Int) {
            selected.value = Tab.entries[index]
        }

        /** Saves the selected tab; restoring selects it again. */
        val saver: Saver<Tabs, Tab> = Saver(
            save = { it.selected.value },
            restore = { tab ->
                selected.value = tab
                this
            },
        )

        /** Opens a route string: trims the stack to the tab root, then switches tab or opens the page. */
        fun open(scope: CoroutineScope, route: String) {
            scope.launch { SwitchingSuspendLambda(0, navigation, this@Tabs).invoke(route) }
        }
    }

    companion object {
        @JvmField
        val THEME_KEYS = setOf(
            ThemeResolver.KEY_MODE, ThemeResolver.KEY_MONET, ThemeResolver.KEY_PALETTE_STYLE,
            ThemeResolver.KEY_ACCENT_COLOR, ThemeResolver.KEY_PURE_BLACK, ThemeResolver.KEY_BLUR,
            ThemeResolver.KEY_BOTTOM_BAR_BLUR, ThemeResolver.KEY_FLOATING, ThemeResolver.KEY_FLOATING_STYLE,
            ThemeResolver.KEY_BOTTOM_BAR_MODE, ThemeResolver.KEY_SWIPE_DISMISS, ThemeResolver.KEY_PREDICTIVE_BACK,
            ThemeResolver.KEY_DENSITY_SCALE,
        )

        /** The main screen's tabs ([Tabs]); provided over the whole app content. */
        @JvmField
        val LocalTabs: ProvidableCompositionLocal<Tabs> =
            staticCompositionLocalOf { throw IllegalStateException("AppContent.LocalTabs not provided") }

        /** MainActivity.notificationsEnabledState's value (refreshed on resume). */
        @JvmField
        val LocalNotificationsEnabled: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }

        /** MainActivity.rootAvailableState's value (the "has_root" preference). */
        @JvmField
        val LocalRootAvailable: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }

        /** A dependency the activity does not hold, from Koin by its type. */
        private inline fun <reified T : Any> dep(): T = GlobalContext.get().get(T::class)
    }
}
