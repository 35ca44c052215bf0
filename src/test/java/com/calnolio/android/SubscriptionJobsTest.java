package com.calnolio.android;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The subscription jobs through the launcher: the list, adding one, a profile's chains
 * and the background updates ProfileWorker runs. A local HTTP server serves the subscription
 * and counts its GETs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp", shadows = {Start.TunDevice.class, Start.LocalSockets.class})
public class SubscriptionJobsTest {
    private static final String CONFIG = "mixed-port: 18251\nmode: rule\n"
            + "proxies:\n  - {name: node-a, type: http, server: 127.0.0.1, port: 18252}\n"
            + "  - {name: node-b, type: http, server: 127.0.0.1, port: 18253}\n"
            + "  - {name: node-via-a, type: http, server: 127.0.0.1, port: 18254, dialer-proxy: node-a}\n"
            + "proxy-groups:\n  - {name: Select, type: select, proxies: [node-a, DIRECT]}\n"
            + "rules:\n  - MATCH,Select\n";

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private final Start app = new Start();
    private final AtomicInteger gets = new AtomicInteger();
    private HttpServer server;
    private String url;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/sub.yaml", exchange -> {
            gets.incrementAndGet();
            byte[] body = CONFIG.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/sub.yaml";
    }

    @After
    public void stop() {
        app.stopServices();
        GlobalContext.INSTANCE.stopKoin();
        server.stop(0);
        System.clearProperty("calnolio.qr.image");
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private void launchOn(String tab) throws InterruptedException {
        context().getSharedPreferences("calnolio_prefs", Context.MODE_PRIVATE).edit().putString("launch_tab", tab).commit();
        app.launch(new Intent(context(), MainActivity.class).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        Start.run(1000);
    }

    /** Starts with the IMPORT_SUBSCRIPTION deep link and saves the prefilled add page. */
    private void importByDeepLink() throws Exception {
        app.launch(new Intent(context(), MainActivity.class).setAction("com.calnolio.android.action.IMPORT_SUBSCRIPTION")
                .putExtra("import_url", url).putExtra("import_name", "Test").putExtra("import_nonce", "n1"));
        // The first composition of the add page can take a while on a busy machine.
        Start.run(2000);
        app.click("Save");
        Start.run(3000);
    }

    private void absent(String tag) throws ReflectiveOperationException {
        try {
            app.byTag(tag);
            fail(tag + " is still shown");
        } catch (IllegalStateException expected) {
            // gone
        }
    }

    /** A deep-linked profile is edited, updated (the running core restarts) and deleted. */
    @Test
    public void editUpdateAndDeleteASubscription() throws Exception {
        importByDeepLink();
        app.click("Home");
        Start.run(1000);
        app.click("Home.StartButton");
        Start.run(8000);
        app.click("Subscription");
        Start.run(1000);
        app.click("Subscription.EditButton");
        Start.run(1000);
        app.type("Subscription.NameField", "Renamed");
        app.type("Subscription.AutoDelayField", "30");
        Start.run(500);
        app.click("Save");
        Start.run(2000);
        String saved = Files.readString(new File(context().getFilesDir(), "mihomo/subscriptions/subscriptions_list.json").toPath());
        assertTrue(saved, saved.contains("\"name\":\"Renamed\"") && saved.contains("\"autoTestDelayIntervalMinutes\":30"));
        app.click("Subscription.UpdateButton");
        Start.run(6000);
        assertNotNull(app.await("Renamed"));
        assertEquals(2, gets.get());
        assertTrue(ShadowLog.getLogsForTag("CalnolioTunService").stream().anyMatch(l -> l.msg.contains("Restarting proxy")));
        app.click("Subscription.DeleteButton");
        Start.run(1000);
        app.click("Subscription.DeleteConfirm");
        Start.run(2000);
        absent("Subscription.EditButton");
        // The running profile was the last: its core stops.
        app.click("Home");
        assertNotNull(app.await("Home.StartButton"));
    }

    /**
     * On the edit page the builtin chain (a proxy dialing through another) is switched off and
     * a custom chain node-a → node-b is added (refused while it has no name); both are stored with
     * the profile and reach the core's transform when it starts.
     */
    @Test
    public void chainProxiesOfAProfile() throws Exception {
        importByDeepLink();
        app.click("Subscription.EditButton");
        Start.run(2000);
        app.scroll(500);
        Start.run(1000);
        app.click("ChainProxy.Builtin.node-via-a");
        Start.run(500);
        app.scroll(2000);
        Start.run(1000);
        app.click("node-a");
        Start.run(500);
        app.click("node-b");
        Start.run(500);
        app.scroll(1000);
        Start.run(1000);
        app.click("ChainProxy.Custom.AddButton");
        Start.run(1000);
        app.scroll(-300);
        Start.run(1000);
        assertNotNull(app.await("Name is required"));
        app.type("ChainProxy.Custom.NameField", "Chain1");
        Start.run(500);
        app.scroll(1000);
        Start.run(1000);
        app.click("ChainProxy.Custom.AddButton");
        Start.run(2000);
        app.scroll(-3000);
        Start.run(1000);
        app.scroll(500);
        Start.run(1000);
        assertNotNull(app.await("Chain1"));
        String saved = Files.readString(new File(context().getFilesDir(), "mihomo/subscriptions/subscriptions_list.json").toPath());
        assertTrue(saved, saved.contains("\"disabledBuiltinChainProxyNames\":[\"node-via-a\"]") && saved.contains("\"proxies\":[\"node-a\",\"node-b\"]"));
        java.util.regex.Matcher chain = java.util.regex.Pattern.compile("\\{\"id\":\"([^\"]+)\",\"name\":\"Chain1\"").matcher(saved);
        assertTrue(chain.find());
        app.click("ChainProxy.Custom." + chain.group(1) + ".Toggle");
        Start.run(1000);
        saved = Files.readString(new File(context().getFilesDir(), "mihomo/subscriptions/subscriptions_list.json").toPath());
        assertTrue(saved, saved.contains("\"enabled\":false"));
        app.click("ChainProxy.Custom." + chain.group(1) + ".Toggle");
        Start.run(1000);

        app.click("←");
        Start.run(1000);
        app.click("Home");
        Start.run(1000);
        app.click("Home.StartButton");
        Start.run(8000);
        String transform = Files.readString(new File(context().getFilesDir(), "mihomo/profile.transform.json").toPath());
        assertTrue(transform, transform.contains("Chain1") && transform.contains("node-via-a"));
    }

    /** The add menu's file picker (cancelled here) leaves the tab as it was; a scanned QR code's URL is imported. */
    @Test
    public void scannedQrCodeAddsTheSubscription() throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
        }
        File png = temp.newFile("sub.png");
        ImageIO.write(image, "png", png);
        System.setProperty("calnolio.qr.image", png.getPath());

        launchOn("subscription");
        app.click("Subscription.AddButton");
        Start.run(1000);
        app.click("Subscription.AddFile");
        Start.run(1000);
        app.click("Subscription.AddButton");
        Start.run(1000);
        app.click("Subscription.AddQr");
        Start.run(3000);
        app.click("Save");
        Start.run(3000);
        assertNotNull(app.await(url));
        assertEquals(1, gets.get());
    }

    private String profile(String id, String mode, int minutes) {
        return "{\"id\":\"" + id + "\",\"name\":\"" + id + "\",\"sourceLocation\":\"" + url + "\",\"isLocalFile\":false,"
                + "\"createdAt\":\"2026-01-01T00:00:00Z\",\"userAgent\":\"\",\"autoTestDelayIntervalMinutes\":0,"
                + "\"autoUpdateMode\":\"" + mode + "\",\"autoUpdateIntervalMinutes\":" + minutes + ",\"updateProxyMode\":\"direct\","
                + "\"ageSecretKey\":\"\",\"overrideIds\":[],\"overrideSortPreference\":[],\"builtinChainProxyNames\":[],"
                + "\"disabledBuiltinChainProxyNames\":[],\"customChainProxies\":[]}";
    }

    /**
     * Profiles saved earlier update in the background through ProfileWorker: the Startup-mode one at
     * start (with a status notification), the overdue Interval-mode one when its alarm fires.
     */
    @Test
    public void savedProfilesAreUpdatedInTheBackground() throws Exception {
        File dir = new File(context().getFilesDir(), "mihomo/subscriptions");
        dir.mkdirs();
        Files.writeString(new File(dir, "subscriptions_list.json").toPath(),
                "{\"subscriptions\":[" + profile("p1", "startup", 0) + "," + profile("p2", "interval", 60) + "]}");
        launchOn("subscription");
        Start.run(5000);
        assertEquals(1, gets.get());
        Notification status = shadowOf(context().getSystemService(NotificationManager.class)).getNotification(4);
        assertEquals("1 updated", status.extras.getString(Notification.EXTRA_TEXT));

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(context().getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        assertEquals(60 * 60_000L, alarm.getIntervalMs());
        alarm.operation.send();
        Start.run(5000);
        assertEquals(2, gets.get());
    }
}
