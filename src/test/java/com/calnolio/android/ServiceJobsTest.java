package com.calnolio.android;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.text.AnnotatedString;
import android.app.PendingIntent;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import com.calnolio.android.service.BootReceiver;
import com.calnolio.android.service.CalnolioTileService;
import com.calnolio.android.service.VpnPermissionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowTileService;
import org.robolectric.shadows.ShadowVpnService;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import unnamed.DnsSettingsUiState;
import unnamed.ServiceStateStore;
import unnamed.ServiceStatus;
import unnamed.SettingsStore;
import unnamed.WifiNetworkCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The service jobs: root mode through su and the rule stand-ins, and the proxy's other entry points
 * (quick-settings tile, the notification's Stop action, the boot receiver).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp", shadows = {Start.TunDevice.class, Start.LocalSockets.class})
public class ServiceJobsTest {
    private final Start app = new Start();

    @After
    public void stop() {
        app.stopServices();
        GlobalContext.INSTANCE.stopKoin();
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static SharedPreferences prefs() {
        return context().getSharedPreferences("calnolio_prefs", Context.MODE_PRIVATE);
    }

    private void launch() throws Exception {
        app.launch(new Intent(context(), MainActivity.class).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /** Lets the app run until a node with that tag (or text) is on screen, at most ms milliseconds. */
    private boolean shows(String tag, long ms) throws Exception {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            Start.run(500);
            try {
                app.byTag(tag);
                return true;
            } catch (IllegalStateException e) {
                // not yet
            }
        }
        return false;
    }

    private static String iptables(String family) throws Exception {
        File file = new File(System.getenv("CALNOLIO_STUB_STATE"), family + ".json");
        return file.isFile() ? new String(Files.readAllBytes(file.toPath())) : "";
    }

    @Test
    public void rootTproxyRunsTheCoreThroughSuAndItsStopRemovesTheRules() throws Exception {
        launch();
        assertTrue(shows("Home.StartButton", 10000));
        assertEquals("true", prefs().getString("has_root", ""));
        open("Settings");
        open("Settings.SearchButton");
        type("Settings.SearchField", "Root");
        open("Settings.Entry.search_root");
        open("ROOT TPROXY");
        assertEquals("root_tproxy", prefs().getString("tun_mode", ""));
        // The tether interfaces: a checklist of the device's interfaces and the stored ones.
        open("Hijack");
        open("Root.TetherInterfaces");
        open("Dialog.Interface.wlan2");
        open("Dialog.Confirm");
        assertEquals("wlan1", prefs().getString("root_tether_ifaces", ""));
        open("Bypass");
        open("\u2190");
        open("Home");
        // The DNS page's fake-ip and the network page's IPv6 reach the root core; the VPN page's IPv6
        // adds the ip6tables chains, whose local-address pass lists the machine's inet6 addresses.
        prefs().edit().putString("vpn_allow_ipv6", "true").commit();
        ((SettingsStore) KoinJavaComponent.get(SettingsStore.class)).save(DnsSettingsUiState.fromJson(
                (JsonObject) Json.Default.parseToJsonElement("{\"ipv6\":true,\"dns\":{\"enhanced-mode\":\"fake-ip\"}}")));
        open("Home.StartButton");
        assertTrue(shows("Connected", 40000));
        assertTrue(iptables("iptables").contains("calnolio_tproxy_out"));
        assertTrue(iptables("ip6tables").contains("calnolio:tproxy:pre-local-v6"));
        String config = new String(Files.readAllBytes(new File(prefs().getString("root_mihomo_config", "")).toPath()));
        assertTrue(config, config.contains("\"enhanced-mode\":\"fake-ip\"") && config.contains("\"listen\":\"0.0.0.0:1053\""));
        assertTrue(config, config.contains("ipv6: true"));
        app.click("Home.StopButton");
        assertTrue(shows("Home.StartButton", 30000));
        assertFalse(iptables("iptables").contains("calnolio") || iptables("ip6tables").contains("calnolio"));
    }

    /** The quick-settings panel: it starts the activity a tile asks for and collapses. */
    @Implements(TileService.class)
    public static class QsPanel extends ShadowTileService {
        @Implementation(minSdk = 34)
        protected void startActivityAndCollapse(PendingIntent intent) throws PendingIntent.CanceledException {
            intent.send();
        }
    }

    @Test
    @Config(shadows = QsPanel.class)
    public void tileAsksForVpnConsentThenStartsAndStopsAndTheNotificationStopActionStops() throws Exception {
        launch();
        CalnolioTileService tile = Robolectric.buildService(CalnolioTileService.class).create().get();
        tile.onStartListening();
        tile.onClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VpnPermissionActivity.class.getName(), started.getComponent().getClassName());
        VpnPermissionActivity consent = Robolectric.buildActivity(VpnPermissionActivity.class, started).setup().get();
        ShadowVpnService.setPrepareResult(null);
        shadowOf(consent).receiveResult(shadowOf(consent).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(shows("Connected", 20000));
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        context().sendBroadcast(new Intent("com.calnolio.android.action.NOTIFICATION_STOP").setPackage(context().getPackageName()));
        assertTrue(shows("Home.StartButton", 20000));
        tile.onClick();
        assertTrue(shows("Connected", 20000));
        tile.onClick();
        assertTrue(shows("Home.StartButton", 20000));
    }

    @Test
    public void bootCompletedRestartsTheServiceThatWasRunning() throws Exception {
        launch();
        prefs().edit().putString("service_was_running", "true").commit();
        context().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context().getPackageName()));
        assertTrue(shows("Connected", 20000));
    }


    /** Types text into the field of the node with that tag, as a user would. */
    @SuppressWarnings("unchecked")
    private void type(String tag, String text) throws Exception {
        ((AccessibilityAction<Function1<AnnotatedString, Boolean>>) app.await(tag).getConfig().get(SemanticsActions.INSTANCE.getSetText()))
                .getAction().invoke(new AnnotatedString(text, Collections.emptyList()));
        Start.run(1000);
    }

    private void open(String tag) throws Exception {
        assertTrue(shows(tag, 10000));
        app.click(tag);
        Start.run(1500);
    }

    @Test
    public void perAppAllowListReachesTheVpnBuilder() throws Exception {
        for (String label : new String[] {"Browser", "Alpha"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = "org.example." + label.toLowerCase();
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.applicationInfo.nonLocalizedLabel = label;
            shadowOf(context().getPackageManager()).installPackage(info);
        }
        prefs().edit().putString("launch_tab", "settings").commit();
        launch();
        open("Settings.SearchButton");
        type("Settings.SearchField", "Per-app");
        open("Settings.Entry.search_appProxy");
        open("Only selected apps");
        open("Browser");
        assertEquals(Collections.singleton("org.example.browser"), prefs().getStringSet("app_proxy_packages", null));
        // The selected app moves above the one listed before it.
        assertTrue(app.await("Browser").getBoundsInRoot().getTop() < app.await("Alpha").getBoundsInRoot().getTop());
        open("\u2190");
        open("Home");
        open("Home.StartButton");
        assertTrue(shows("Connected", 20000));
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) logged |= item.msg.contains("appProxy=AllowSelected(1)");
        assertTrue(logged);
    }

    @Test
    public void wifiPolicyStopsTheProxyOnAListedNetwork() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.NEARBY_WIFI_DEVICES);
        prefs().edit().putStringSet("wifi_policy_ssids", Collections.singleton("Home")).commit();
        launch();
        open("Home.StartButton");
        assertTrue(shows("Connected", 20000));
        open("Settings");
        open("Settings.Entry.appBehavior");
        open("Settings.Entry.wifiPolicy");
        open("Wi-Fi policy");
        assertEquals("true", prefs().getString("wifi_policy_enabled", ""));
        // The device joins the listed network.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).setTransportInfo(new WifiInfo.Builder().setSsid("Home".getBytes()).build());
        Network home = ShadowNetwork.newInstance(7);
        for (ConnectivityManager.NetworkCallback callback : wifiCallbacks()) callback.onCapabilitiesChanged(home, wifi);
        assertTrue(reaches(ServiceStatus.Stopped));
        assertEquals("true", prefs().getString("wifi_policy_pending_restart", ""));
        // Leaving it starts the proxy again.
        for (ConnectivityManager.NetworkCallback callback : wifiCallbacks()) callback.onLost(home);
        assertTrue(reaches(ServiceStatus.Running));
    }

    private static List<ConnectivityManager.NetworkCallback> wifiCallbacks() {
        List<ConnectivityManager.NetworkCallback> found = new ArrayList<>();
        for (ConnectivityManager.NetworkCallback callback : shadowOf(context().getSystemService(ConnectivityManager.class)).getNetworkCallbacks()) {
            if (callback instanceof WifiNetworkCallback) found.add(callback);
        }
        return found;
    }

    private static boolean reaches(ServiceStatus status) throws Exception {
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Start.run(500)) {
            if (ServiceStateStore.getState().getValue().status == status) return true;
        }
        return false;
    }

    @Test
    public void appBehaviorConnectsOnLaunchShowsTrafficAndTogglesBootAndRecents() throws Exception {
        prefs().edit().putString("launch_tab", "settings").putString("auto_connect_on_launch", "true")
                .putString("dynamic_notification", "true").commit();
        launch();
        assertTrue(reaches(ServiceStatus.Running));
        Start.run(3000);
        Notification traffic = shadowOf(context().getSystemService(NotificationManager.class)).getNotification(1);
        assertTrue(String.valueOf(traffic.extras.getCharSequence(Notification.EXTRA_TITLE)).contains("\u2191"));
        open("Settings.Entry.appBehavior");
        open("Restart service after boot");
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                context().getPackageManager().getComponentEnabledSetting(new ComponentName(context(), BootReceiver.class)));
        open("Hide from recents");
        assertEquals("true", prefs().getString("hide_task_card", ""));
    }
}
