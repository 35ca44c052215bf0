package com.calnolio.android;

import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.text.AnnotatedString;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/**
 * The pages that read the running core: a subscription served here is
 * imported, the home start button runs the core stand-in on it, and each page is used as a user
 * would. The subscription's nodes point at a local server that holds its connections open (Node A,
 * Node B) and at a closed port (Node C); its http proxy provider answers with usage counters.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp", shadows = {Start.TunDevice.class, Start.LocalSockets.class})
public class CorePagesTest {
    private final Start app = new Start();
    private final List<Socket> held = new CopyOnWriteArrayList<>();
    private HttpServer http;
    private ServerSocket node;
    private int mixedPort;

    private static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    @Before
    public void serve() throws Exception {
        node = new ServerSocket(0);
        Thread accept = new Thread(() -> {
            try {
                while (true) held.add(node.accept());
            } catch (Exception closed) {
            }
        });
        accept.setDaemon(true);
        accept.start();
        mixedPort = freePort();
        int n = node.getLocalPort();
        String sub = "mixed-port: " + mixedPort + "\nmode: rule\nproxies:\n"
                + "  - {name: Node A, type: http, server: 127.0.0.1, port: " + n + "}\n"
                + "  - {name: Node B, type: socks5, server: 127.0.0.1, port: " + n + "}\n"
                + "  - {name: Node C, type: http, server: 127.0.0.1, port: " + freePort() + "}\n"
                + "proxy-groups:\n  - {name: Select, type: select, proxies: [Node A, Node B, Node C, DIRECT]}\n"
                + "proxy-providers:\n  remote1: {type: http, url: 'http://127.0.0.1:PORT/nodes.yaml', path: ./p.yaml, interval: 3600}\n"
                + "rules:\n  - MATCH,Select\n";
        String nodes = "proxies:\n  - {name: Remote X, type: trojan, server: 127.0.0.1, port: " + n + ", password: x}\n";
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String body = sub.replace("PORT", String.valueOf(http.getAddress().getPort()));
        http.createContext("/sub.yaml", ex -> {
            byte[] b = body.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        http.createContext("/nodes.yaml", ex -> {
            byte[] b = nodes.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("subscription-userinfo", "upload=1048576; download=5368709120; total=107374182400; expire=1893456000");
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        http.start();
    }

    /** Each test starts the application again; Koin is process-wide, so it is stopped in between. */
    @After
    public void stop() throws Exception {
        app.stopServices();
        GlobalContext.INSTANCE.stopKoin();
        http.stop(0);
        node.close();
        for (Socket s : held) s.close();
    }

    /** Imports the served subscription, then starts the core from the home tab. */
    private void startCore() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        app.launch(new Intent(context, MainActivity.class).setAction("com.calnolio.android.action.IMPORT_SUBSCRIPTION")
                .putExtra("import_url", "http://127.0.0.1:" + http.getAddress().getPort() + "/sub.yaml")
                .putExtra("import_name", "Test").putExtra("import_nonce", "n1"));
        app.click("Save");
        Start.run(3000);
        app.click("Home");
        Start.run(500);
        app.click("Home.StartButton");
        Start.run(9000);
    }

    private void tap(String tag, long ms) throws Exception {
        app.click(tag);
        Start.run(ms);
    }

    @SuppressWarnings("unchecked")
    private void type(String tag, String text) throws Exception {
        AccessibilityAction<Function1<AnnotatedString, Boolean>> set = (AccessibilityAction<Function1<AnnotatedString, Boolean>>)
                app.await(tag).getConfig().get(SemanticsActions.INSTANCE.getSetText());
        set.getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList()));
        Start.run(1000);
    }

    @Test
    public void homeShowsTheCoreItsProviderUsageAndOpensItsTools() throws Exception {
        startCore();
        assertNotNull(app.await("v1.19.0-standin \u00b7 rule \u00b7 Mixed " + mixedPort));
        assertNotNull(app.await("5.0 GB / 100.0 GB"));
        tap("Proxy and rule providers", 2000);
        assertNotNull(app.await("Providers.UpdateAll"));
    }

    @Test
    public void proxyTabSelectsTestsAndSwitchesMode() throws Exception {
        startCore();
        tap("Proxy", 3000);
        tap("Proxy.Node.Node B", 2000);
        assertNotNull(app.await("Selector \u00b7 Node B \u00b7 *"));
        tap("Proxy.Group.Select.TestButton", 3000);
        assertNotNull(app.await("-1"));
        tap("Proxy.SettingsButton", 1500);
        // The TUN stack section offers the core's stacks alone.
        tap("TUN stack", 1000);
        assertNotNull(app.await("gVisor"));
        assertThrows(IllegalStateException.class, () -> app.byTag("MIPS"));
        tap("Rule", 1000);
        tap("Global", 2000);
        assertNotNull(app.await("Proxy.GroupTab.GLOBAL"));
        tap("Home", 1000); // closes the menu
        tap("Home", 1000);
        assertNotNull(app.await("v1.19.0-standin \u00b7 global \u00b7 Mixed " + mixedPort));
    }

    @Test
    public void nodeSelectionIsSavedAndRestoredOnTheNextRun() throws Exception {
        startCore();
        tap("Proxy", 3000);
        tap("Proxy.Node.Node B", 2000);
        File saved = new File(RuntimeEnvironment.getApplication().getFilesDir(), "mihomo/proxies/selection_state.json");
        assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8).contains("Node B"));
        tap("Home", 1000);
        tap("Home.StopButton", 4000);
        tap("Home.StartButton", 9000);
        tap("Proxy", 3000);
        assertNotNull(app.await("Selector \u00b7 Node B \u00b7 *"));
    }

    @Test
    public void connectionsPageListsLiveConnectionsAndClosesThem() throws Exception {
        startCore();
        try (Socket client = new Socket("127.0.0.1", mixedPort)) {
            OutputStream out = client.getOutputStream();
            out.write(("GET http://127.0.0.1:" + node.getLocalPort() + "/ HTTP/1.1\r\nHost: 127.0.0.1\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
            tap("Active connections", 3000);
            assertNotNull(app.await("127.0.0.1"));
            tap("Connection.CloseAllButton", 3000);
            assertNotNull(app.await("No active connections"));
        }
    }

    @Test
    public void providersPageUpdatesAllAndToastsTheResult() throws Exception {
        startCore();
        tap("Proxy and rule providers", 3000);
        assertNotNull(app.await("Provider.remote1"));
        assertNotNull(app.await("Http \u00b7 1 proxies"));
        tap("Providers.UpdateAll", 3000);
        assertEquals("Updated 1 providers", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dnsToolQueriesTheCore() throws Exception {
        startCore();
        app.scroll(80);
        Start.run(500);
        tap("DNS query tool", 2000);
        type("Dns.QueryField", "localhost");
        tap("Query", 3000);
        assertNotNull(app.await("localhost. 600 1 127.0.0.1"));
        // The resolved name is on the DNS cache page; clearing it flushes the core's DNS cache.
        tap("Dns.CacheButton", 1000);
        assertNotNull(app.await("TTL: 600s"));
        tap("DnsCache.Clear", 1000);
        tap("Dialog.CacheActions.Confirm", 2000);
        File log = new File(RuntimeEnvironment.getApplication().getFilesDir(), "core.log");
        assertTrue(new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8).contains("[Cache] cache/dns/flush flushed"));
    }
}
