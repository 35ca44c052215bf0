package com.calnolio.android;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import android.app.Activity;
import android.app.PendingIntent;
import android.service.quicksettings.TileService;

import com.calnolio.android.service.CalnolioTileService;
import com.calnolio.android.service.VpnPermissionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTileService;
import org.robolectric.shadows.ShadowVpnService;

import java.io.File;
import java.nio.file.Files;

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

    private static String iptables() throws Exception {
        File file = new File(System.getenv("CALNOLIO_STUB_STATE"), "iptables.json");
        return file.isFile() ? new String(Files.readAllBytes(file.toPath())) : "";
    }

    @Test
    public void rootTproxyRunsTheCoreThroughSuAndItsStopRemovesTheRules() throws Exception {
        prefs().edit().putString("tun_mode", "root_tproxy").commit();
        launch();
        assertEquals("true", prefs().getString("has_root", ""));
        app.click("Home.StartButton");
        assertTrue(shows("Connected", 40000));
        assertTrue(iptables().contains("calnolio_tproxy_out"));
        app.click("Home.StopButton");
        assertTrue(shows("Home.StartButton", 30000));
        assertFalse(iptables().contains("calnolio"));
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
        tile.onClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VpnPermissionActivity.class.getName(), started.getComponent().getClassName());
        VpnPermissionActivity consent = Robolectric.buildActivity(VpnPermissionActivity.class, started).setup().get();
        ShadowVpnService.setPrepareResult(null);
        shadowOf(consent).receiveResult(shadowOf(consent).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(shows("Connected", 20000));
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

    @Test
    public void connectOnLaunchStartsTheCore() throws Exception {
        prefs().edit().putString("auto_connect_on_launch", "true").commit();
        launch();
        assertTrue(shows("Connected", 20000));
    }
}
