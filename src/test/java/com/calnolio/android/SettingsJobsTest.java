package com.calnolio.android;

import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.semantics.SemanticsProperties;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import unnamed.AppLogger;
import unnamed.LogLevel;
import unnamed.OverrideEntry;
import unnamed.OverrideStore;
import unnamed.ProxyServiceController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Settings jobs run from the launcher: overrides, the profile's rule edits, logs,
 * the Clash features pages and the VPN settings.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp", shadows = {Start.TunDevice.class, Start.LocalSockets.class})
public class SettingsJobsTest {
    private final Start app = new Start();
    private HttpServer server;
    private int served;

    @After
    public void stop() {
        app.stopServices();
        GlobalContext.INSTANCE.stopKoin();
        if (server != null) server.stop(0);
    }

    private Context launch(String tab) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("calnolio_prefs", Context.MODE_PRIVATE).edit().putString("launch_tab", tab).commit();
        app.launch(new Intent(context, MainActivity.class).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        Start.run(2000);
        return context;
    }

    /** A local server with a subscription (sub.yaml) and a YAML override (ov.yaml). */
    private String serve(int port) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = (path.endsWith("sub.yaml")
                    ? "mixed-port: " + (port + 1) + "\nmode: rule\nunified-delay: true\nproxies: []\nrules:\n  - MATCH,DIRECT\n"
                    : "mode: global\n").getBytes(StandardCharsets.UTF_8);
            if (path.endsWith("ov.yaml")) served++;
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + port + "/";
    }

    private void tap(String tag) throws Exception {
        app.click(tag);
        Start.run(800);
    }

    private void type(String tag, String text) throws Exception {
        app.type(tag, text);
        Start.run(300);
    }

    private boolean shown(String tag) throws Exception {
        try {
            app.byTag(tag);
            return true;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /** What the home start button does (the pages opened over the tabs have no back step here). */
    private void startCore() throws Exception {
        ((ProxyServiceController) KoinJavaComponent.get(ProxyServiceController.class)).start();
        Start.run(8000);
    }

    private void addSubscription(String base) throws Exception {
        tap("Subscription.AddButton");
        tap("Subscription.AddUrl");
        type("Subscription.UrlField", base + "sub.yaml");
        type("Subscription.NameField", "Test");
        tap("Save");
        Start.run(3000);
    }

    @Test
    public void remoteOverrideEnabledForTheProfileReachesTheCoreAtTheNextStart() throws Exception {
        String base = serve(18350);
        Context context = launch("subscription");
        addSubscription(base);
        tap("Settings");
        tap("Settings.Entry.overrides");
        tap("Overrides.AddButton");
        type("Name", "Remote1");
        type("URL", base + "ov.yaml");
        tap("Save");
        Start.run(3000);
        OverrideEntry entry = ((OverrideStore) KoinJavaComponent.get(OverrideStore.class)).getAll().get(0);
        tap("Overrides.UpdateAllButton");
        Start.run(2000);
        assertEquals(2, served);
        tap("Overrides.AddButton");
        tap("Settings.Entry.overrideAddMethod");
        tap("Blank");
        type("Name", "B1");
        tap("Save");
        Start.run(1000);
        OverrideStore store = KoinJavaComponent.get(OverrideStore.class);
        assertEquals(2, store.getAll().size());
        tap("Overrides.Item." + store.getAll().get(1).id + ".DeleteButton");
        tap("Delete");
        assertEquals(1, store.getAll().size());
        tap("Overrides.Item." + entry.id + ".EditButton");
        assertNotNull(app.await("Remote1"));
        type("Name", "");
        tap("Save");
        Start.run(1000);
        assertEquals("Name is required", ShadowToast.getTextOfLatestToast());
        assertEquals("Remote1", store.find(entry.id).name);
        type("Name", "Remote2");
        type("URL", base + "edited/ov.yaml");
        tap("Save");
        Start.run(1000);
        assertEquals("Remote2", store.find(entry.id).name);
        // The changed URL is downloaded on save.
        assertEquals(3, served);
        tap("\u2190");
        tap("Subscription");
        tap("Subscription.EditButton");
        tap("Subscription.OverridesButton");
        tap("Overrides");
        tap("Overrides.Item." + entry.id + ".Enabled");
        Start.run(1000);
        startCore();
        File transform = new File(context.getFilesDir(), "mihomo/profile.transform.json");
        assertTrue(transform.isFile());
        String slots = new String(Files.readAllBytes(transform.toPath()), StandardCharsets.UTF_8);
        assertTrue(slots.contains(entry.id));
        assertTrue(slots, slots.contains("Remote2"));
    }

    @Test
    public void ruleEditsAndTemplatesFromTheSubscriptionEditor() throws Exception {
        String base = serve(18352);
        Context context = launch("subscription");
        addSubscription(base);
        tap("Subscription.EditButton");
        tap("Subscription.OverridesButton");
        tap("Search rules");
        tap("RuleOverride.AddButton");
        type("RuleEditor.Value", "foo.com");
        tap("RuleEditor.Target.DIRECT");
        tap("RuleEditor.Save");
        tap("RuleOverride.Row.2");
        tap("RuleOverride.MoreButton");
        tap("RuleOverride.Menu.SaveTemplate");
        type("Dialog.TemplateSave.Name", "T1");
        tap("Dialog.Confirm");
        tap("RuleOverride.SaveButton");
        tap("RuleOverride.MoreButton");
        tap("RuleOverride.Menu.ApplyTemplate");
        assertNotNull(app.await("T1"));
        tap("Dialog.Cancel");
        tap("RuleOverride.Back");
        assertNotNull(app.await("+1 / -1"));
        startCore();
        String log = new String(Files.readAllBytes(new File(context.getFilesDir(), "core.log").toPath()), StandardCharsets.UTF_8);
        assertTrue(log, log.contains("[Rule] 1. DOMAIN-SUFFIX,foo.com,DIRECT (added)") && log.contains("1 rules, 1 added, 1 disabled"));
        // A rule saved while the core runs reaches it by a reload, without a restart.
        tap("Search rules");
        tap("RuleOverride.AddButton");
        tap("RuleEditor.Target.DIRECT");
        // A rule of a type that takes a value is not saved without one.
        assertTrue(app.byTag("RuleEditor.Save").getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));
        type("RuleEditor.Value", "bar.com");
        tap("RuleEditor.Save");
        // bar.com (row 2) dragged above foo.com: the saved order puts it first.
        app.drag("RuleOverride.Row.2", -80);
        Start.run(800);
        tap("RuleOverride.SaveButton");
        Start.run(3000);
        log = new String(Files.readAllBytes(new File(context.getFilesDir(), "core.log").toPath()), StandardCharsets.UTF_8);
        assertTrue(log, log.contains("DOMAIN-SUFFIX,bar.com,DIRECT (added)") && log.contains("[Config] loaded "));
        assertTrue(log, log.contains("[Rule] 1. DOMAIN-SUFFIX,bar.com,DIRECT (added)") && log.contains("[Rule] 2. DOMAIN-SUFFIX,foo.com,DIRECT (added)"));
    }

    /** The newest document the create-document picker made whose name starts with prefix. */
    private static String picked(String prefix) throws Exception {
        File newest = null;
        for (File file : new File("target/documents").listFiles((dir, name) -> name.startsWith(prefix))) {
            if (newest == null || file.lastModified() >= newest.lastModified()) newest = file;
        }
        return new String(Files.readAllBytes(newest.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void logsShowTheCoreStreamFilterByLevelAndExportMasked() throws Exception {
        launch("home");
        startCore();
        AppLogger.write(LogLevel.Info, "SettingsJobsTest", "fetched http://127.0.0.1:18300/secret.yaml", null);
        tap("Logs");
        tap("Core");
        Start.run(3000);
        assertNotNull(app.await("[Delay] GLOBAL -> timeout"));
        tap("Log.Menu");
        tap("LogExport");
        Start.run(1000);
        tap("Log.Menu");
        tap("Warning");
        Start.run(1000);
        assertFalse(shown("[Delay] GLOBAL -> timeout"));
        tap("App");
        tap("Log.Menu");
        tap("LogExport");
        Start.run(1000);
        String core = picked("core-log-");
        assertTrue(core.contains("[Delay] GLOBAL"));
        String log = picked("application-log-");
        assertTrue(log.contains("fetched "));
        assertFalse(log.contains("127.0.0.1:18300/secret.yaml"));
    }

    @Test
    public void clashNetworkAndDnsSettingsReachTheCoreAtTheNextStart() throws Exception {
        String base = serve(18354);
        Context context = launch("subscription");
        addSubscription(base);
        tap("Settings");
        tap("Settings.Entry.clashFeatures");
        tap("Settings.Entry.network");
        tap("Allow LAN");
        tap("Dropdown.Enabled");
        tap("IPv6");
        tap("Dropdown.Enabled");
        tap("Unified delay");
        tap("Dropdown.Disabled");
        tap("\u2190");
        tap("Settings.Entry.network");
        assertNotNull(app.await("Disabled"));
        // Back to "not modified": the profile's unified-delay: true reaches the core.
        tap("Unified delay");
        tap("Dropdown.Not modified");
        tap("\u2190");
        tap("Settings.Entry.dns");
        type("Enhanced mode (fake-ip / redir-host)", "fake-ip");
        startCore();
        String runtime = new String(Files.readAllBytes(new File(context.getFilesDir(), "mihomo/runtime.yaml").toPath()), StandardCharsets.UTF_8);
        assertTrue(runtime, runtime.contains("allow-lan: true"));
        assertTrue(runtime, runtime.contains("unified-delay: true"));
        assertTrue(runtime, runtime.contains("\"enhanced-mode\":\"fake-ip\""));
        // The network page's IPv6 wins over the VPN page's (off).
        assertTrue(runtime, runtime.contains("ipv6: true"));
    }

    @Test
    public void vpnSettingsChangeTheVpnOptionsOfTheNextStart() throws Exception {
        launch("settings");
        tap("Settings.SearchButton");
        type("Settings.SearchField", "VPN");
        tap("Settings.Entry.search_vpn");
        tap("IPv6");
        tap("Bypass private networks");
        startCore();
        boolean found = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CalnolioTunService")) {
            if (item.msg.contains("VPN options: ipv6=true, bypassPrivate=false")) found = true;
        }
        assertTrue(found);
    }
}
