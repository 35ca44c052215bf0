/*
 * MainScreenContent: the RouteMain destination's content (ServiceInstaller): the four-tab main screen,
 * a tab bar (home, proxy, subscription, settings; AppContent.LocalTabs) over the selected tab's page.
 * The bar follows the theme page's navigation rows (ThemeResolver): labels always, on the selected
 * tab only, or never; floating, a bar detached from the edges in a capsule or with rounded corners.
 */
package unnamed

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * Built once per RouteBuilder fill with thirteen of ServiceInstaller's captured dependencies; invoked
 * as the RouteMain entry content (receiver = the RouteMain key, composer, changed flags).
 */
class MainScreenContent(
    @JvmField val proxyViewModel: ProxyViewModel,
    @JvmField val proxyViewModel2: ProxyViewModel2,
    @JvmField val importViewModel: ImportViewModel,
    @JvmField val provider: NavigationState,
    @JvmField val proxyStatusSource: ProxyStatusSource,
    @JvmField val contextHolder: ContextHolder,
    /** The subscription tab's view model (subscription list and its actions). */
    @JvmField val session: SubscriptionViewModel,
    @JvmField val preferenceStore: PreferenceStore,
    @JvmField val listener: Function1<Any?, Any?>,
    /** Root available (AppContent passes MainActivity's root state). */
    @JvmField val enabled: Boolean,
    @JvmField val handler: Function0<Any?>,
    @JvmField val taskScope: CoroutineScope,
    @JvmField val callback: Function1<Any?, Any?>,
) : Function3<Any?, Composer, Int, Unit> {

    private val content: @Composable () -> Unit = { MainScreen() }

    override fun invoke(key: Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** Tab bar (AppContent.LocalTabs) under the selected tab's page. */
    @Composable
    private fun MainScreen() {
        val tabs = AppContent.LocalTabs.current
        val selected by tabs.selected
        val theme = ThemeResolver.resolve(preferenceStore)
        val shape = if (theme.floatingStyle == "Rounded") RoundedCornerShape(16.dp) else CircleShape
        Scaffold(
            bottomBar = {
                // Floating, the system bar's inset goes under the bar instead of into it.
                NavigationBar(
                    if (theme.floatingEnabled) Modifier.navigationBarsPadding().padding(16.dp, 12.dp).shadow(6.dp, shape) else Modifier,
                    windowInsets = if (theme.floatingEnabled) WindowInsets(0) else NavigationBarDefaults.windowInsets,
                ) {
                    Tab.entries.forEach { tab ->
                        NavigationBarItem(
                            selected = tab == selected,
                            onClick = { tabs.select(tab.ordinal) },
                            icon = { Icon(tabIcon(tab, tab == selected), contentDescription = null) },
                            label = if (theme.bottomBarMode == "Never") null else { { Text(tab.key().replaceFirstChar { it.uppercaseChar() }) } },
                            alwaysShowLabel = theme.bottomBarMode != "Selected",
                        )
                    }
                }
            },
        ) { padding ->
            Box(Modifier.padding(padding).fillMaxSize()) {
                when (selected) {
                    Tab.Home -> HomeTab()
                    Tab.Proxy -> ProxyTab()
                    Tab.Subscription -> SubscriptionTab()
                    Tab.Settings -> SettingsTab()
                }
            }
        }
    }

    private fun tabIcon(tab: Tab, selected: Boolean): ImageVector = when (tab) {
        Tab.Home -> if (selected) AppIcons.HomeFilled else AppIcons.Home
        Tab.Proxy -> if (selected) AppIcons.ShieldFilled else AppIcons.Shield
        Tab.Subscription -> AppIcons.Rss
        Tab.Settings -> if (selected) AppIcons.SettingsFilled else AppIcons.Settings
    }

    /**
     * Home: HomeTabContent.Show — the status card, the control buttons, the speed/system/IP/latency
     * panels, provider usage and the tool cards (connections/DNS/logs/providers). StatusCard's start time is ServiceStateTracker's "service_started_at" preference
     * (millis as text, "" when stopped), read again whenever the running flag changes.
     */
    @Composable
    private fun HomeTab() {
        val uiState by proxyViewModel.uiState.collectAsState()
        val startTime = remember(uiState.isRunning) { preferenceStore.getString("service_started_at", "") ?: "" }
        HomeTabContent.Show(proxyViewModel, startTime)
    }

    /**
     * Proxy: ProxyTabContent.Show over ProxyViewModel2.nodesFlow (group tabs / group list, node grid,
     * select, unfix, group and node delay tests, search, ProxyMenu); "not connected" while no core runs.
     */
    @Composable
    private fun ProxyTab() {
        ProxyTabContent.Show(proxyViewModel2)
    }

    /**
     * Subscription: SubscriptionTabContent — the subscription list (select/update/edit/delete, update
     * all), the add menu (Subscription.AddMenu: file, URL) and the in-tab subscription editor.
     */
    @Composable
    private fun SubscriptionTab() {
        SubscriptionTabContent.Show(session, importViewModel, provider, callback, handler)
    }

    /**
     * Settings: ThemeSettingsKt.ThemeSettingsScreen, the settings tab with its top bar and search
     * (`Settings.SearchButton`; the matches among its 27 entries open their pages), the category list
     * (SettingsScreenLambda stage 1; each row opens its page over the settings tab) and the language
     * dialog. A new language is stored in LocaleUtils' "language" preference; the activity is then
     * recreated with it. The theme values the search shows come from ThemeResolver.
     */
    @Composable
    private fun SettingsTab() {
        val navigation = provider
        val context = AndroidLocals.LOCAL_CONTEXT.current
        val theme = ThemeResolver.resolve(preferenceStore)
        val open: (Any) -> Function0<Unit> = { key -> { navigation.openSettingsPage(key) } }
        ThemeSettingsKt.ThemeSettingsScreen(
            preferenceStore, theme, Modifier, 0f, true,
            { (context as? Activity)?.recreate(); Unit },
            { key: Any? -> if (key != null) navigation.openSettingsPage(key); Unit },
            open(ThemeRoute), open(ClashFeaturesRoute), open(OverrideListRoute.INSTANCE),
            open(FileManagerRoute), open(AppBehaviorRoute.INSTANCE), open(AboutRoute),
            open(DataManagementRoute), open(AgeKeyRoute),
            androidx.compose.runtime.currentComposer, 0,
        )
    }
}
