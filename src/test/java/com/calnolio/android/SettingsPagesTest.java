package com.calnolio.android;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.calnolio.stub.WebDavServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.NamedParameterSpec;
import java.security.spec.XECPrivateKeySpec;
import java.security.spec.XECPublicKeySpec;
import java.util.Arrays;
import java.util.zip.ZipFile;

import javax.crypto.KeyAgreement;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The settings pages: data management (WebDAV and local backups), the file manager, the age key,
 * theme, about (update check against a local releases server) and the settings search.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp", shadows = {Start.TunDevice.class, Start.LocalSockets.class, Start.Recreate.class})
public class SettingsPagesTest {
    private final Start app = new Start();
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("calnolio_prefs", Context.MODE_PRIVATE);

    @After
    public void stop() {
        app.stopServices();
        GlobalContext.INSTANCE.stopKoin();
    }

    private void launchSettings(String... keyValues) throws Exception {
        SharedPreferences.Editor edit = prefs.edit().putString("launch_tab", "settings");
        for (int i = 0; i < keyValues.length; i += 2) edit.putString(keyValues[i], keyValues[i + 1]);
        edit.commit();
        app.launch(new Intent(context, MainActivity.class).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        until(() -> has("Settings.Entry.about"));
    }

    /** Lets the app run until the condition holds (at most 15 s). */
    private static void until(java.util.function.BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 60 && !condition.getAsBoolean(); i++) Start.run(250);
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void dataPageUploadsToWebDavKeepingFiveRestoresTheNewestAndExportsLocally() throws Exception {
        File root = Files.createTempDirectory("webdav").toFile();
        File folder = new File(root, "calnolio-backups");
        folder.mkdirs();
        for (int day = 1; day <= 5; day++) {
            File old = new File(folder, "backup-2025010" + day + "-000000.calnolio");
            Files.write(old.toPath(), new byte[] {1});
            old.setLastModified(1735689600000L + day * 86400000L);
        }
        WebDavServer server = new WebDavServer(18510, root, "u", "p");
        File userSettings = new File(context.getFilesDir(), "mihomo/override.user.json");
        userSettings.getParentFile().mkdirs();
        Files.write(userSettings.toPath(), "{\"mixed-port\": 28795}".getBytes(StandardCharsets.UTF_8));
        try {
            launchSettings("webdav_url", "http://127.0.0.1:18510", "webdav_username", "u", "webdav_password", "p",
                    "restart_after_profile_update", "true");
            app.click("Settings.Entry.dataManagement");
            Start.run(1000);
            app.click("Upload");
            until(() -> !new File(folder, "backup-20250101-000000.calnolio").exists());
            String[] names = folder.list();
            Arrays.sort(names);
            assertEquals(5, names.length);
            try (ZipFile zip = new ZipFile(new File(folder, names[4]))) {
                assertNotNull(zip.getEntry("settings.json"));
                assertNotNull(zip.getEntry("android/backup.json"));
            }

            // Restoring the newest backup brings the settings back (the ports page's mixed port
            // too) and remakes the activity, which still shows the data page.
            prefs.edit().remove("restart_after_profile_update").commit();
            app.click("\u2190");
            Start.run(1000);
            app.click("Settings.Entry.clashFeatures");
            Start.run(1000);
            app.click("Settings.Entry.portControl");
            Start.run(1000);
            app.type("Mixed port", "28799");
            Start.run(1000);
            app.click("\u2190");
            Start.run(1000);
            app.click("\u2190");
            Start.run(1000);
            app.click("Settings.Entry.dataManagement");
            Start.run(1000);
            MainActivity before = app.activity;
            app.click("Restore");
            until(() -> "true".equals(prefs.getString("restart_after_profile_update", null)) && app.activity != before);
            unnamed.SettingsStore store = (unnamed.SettingsStore) GlobalContext.INSTANCE.get()
                    .get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(unnamed.SettingsStore.class), null, null);
            assertEquals(Integer.valueOf(28795), store.state.getValue().mixedPort);
        } finally {
            server.stop();
        }

        Start.run(2000);
        app.click("Local backup");
        Start.run(500);
        // The export goes to the file the user creates in the document picker (Start: under target/documents).
        File backups = new File("target/documents");
        for (File old : backups.listFiles() != null ? backups.listFiles() : new File[0]) old.delete();
        app.click("Export");
        until(() -> backups.list() != null && backups.list().length == 1 && backups.listFiles()[0].length() > 0);
        Start.run(1000);
        try (ZipFile zip = new ZipFile(backups.listFiles()[0])) {
            assertNotNull(zip.getEntry("settings.json"));
        }
    }

    @Test
    public void fileManagerOpensAFileOfTheMihomoFolderAndSavesItsEdit() throws Exception {
        File file = new File(context.getFilesDir(), "mihomo/config.yaml");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "mixed-port: 7890\n".getBytes(StandardCharsets.UTF_8));
        launchSettings();
        app.click("Settings.Entry.fileManager");
        Start.run(1000);
        app.click("FileManager.Entry.config.yaml");
        Start.run(1000);
        app.type("FileManager.Editor.Text", "mixed-port: 18504\n");
        Start.run(500);
        app.click("FileManager.Editor.Save");
        until(() -> {
            try {
                return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).equals("mixed-port: 18504\n");
            } catch (java.io.IOException e) {
                return false;
            }
        });
        Start.run(500);
        assertNotNull(app.await("Saved"));
    }

    @Test
    public void ageKeyPageCopiesASecretKeyWhosePublicKeyItShows() throws Exception {
        launchSettings();
        app.click("Settings.Entry.ageKey");
        Start.run(1000);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        app.click("AgeKey.CopySecret");
        Start.run(500);
        String secret = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        app.click("AgeKey.CopyPublic");
        Start.run(500);
        String pub = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertNotNull(app.await(secret));
        assertTrue(secret.startsWith("AGE-SECRET-KEY-1") && pub.startsWith("age1"));

        // The public key is the X25519 product of the secret scalar and the base point 9.
        KeyFactory factory = KeyFactory.getInstance("X25519");
        PrivateKey key = factory.generatePrivate(new XECPrivateKeySpec(NamedParameterSpec.X25519, bech32(secret.toLowerCase())));
        KeyAgreement agreement = KeyAgreement.getInstance("X25519");
        agreement.init(key);
        agreement.doPhase(factory.generatePublic(new XECPublicKeySpec(NamedParameterSpec.X25519, BigInteger.valueOf(9))), true);
        assertArrayEquals(agreement.generateSecret(), bech32(pub));
    }

    /** The bytes of a Bech32 string whose checksum holds. */
    private static byte[] bech32(String s) {
        int sep = s.lastIndexOf('1');
        int[] values = new int[2 * sep + 1 + s.length() - sep - 1];
        for (int i = 0; i < sep; i++) {
            values[i] = s.charAt(i) >> 5;
            values[sep + 1 + i] = s.charAt(i) & 31;
        }
        for (int i = sep + 1; i < s.length(); i++) values[sep + i] = "qpzry9x8gf2tvdw0s3jn54khce6mua7l".indexOf(s.charAt(i));
        int[] gen = {0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3};
        int chk = 1;
        for (int v : values) {
            int top = chk >>> 25;
            chk = ((chk & 0x1ffffff) << 5) ^ v;
            for (int j = 0; j < 5; j++) if (((top >> j) & 1) != 0) chk ^= gen[j];
        }
        assertEquals(1, chk);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int acc = 0;
        int bits = 0;
        for (int i = 2 * sep + 1; i < values.length - 6; i++) {
            acc = (acc << 5) | values[i];
            bits += 5;
            if (bits >= 8) {
                bits -= 8;
                out.write((acc >> bits) & 0xff);
            }
        }
        return out.toByteArray();
    }

    @Test
    public void themePageDarkModeRedrawsTheAppDark() throws Exception {
        launchSettings();
        app.click("Settings.Entry.theme");
        Start.run(1000);
        assertTrue(luminanceAt(5, 600) > 200);
        app.click("System");
        Start.run(500);
        app.click("Dark");
        until(() -> "Dark".equals(prefs.getString("theme_mode", null)) && app.activity.appliedMode == unnamed.ThemeMode.Dark);
        Start.run(1000);
        assertTrue(luminanceAt(5, 600) < 60);
        // The remade activity still shows the theme page.
        assertNotNull(app.await("Settings.AppScale"));
        // With dynamic colour on, a picked accent makes another scheme than the wallpaper's.
        unnamed.ThemeState wallpaper = new unnamed.ThemeState(unnamed.ThemeMode.Dark, true, "Vibrant", "", false, false, false, false, "Capsule", "Always", false, false, 1f);
        unnamed.ThemeState green = new unnamed.ThemeState(unnamed.ThemeMode.Dark, true, "Vibrant", "#43A047", false, false, false, false, "Capsule", "Always", false, false, 1f);
        assertNotEquals(unnamed.AppTheme.colorScheme(context, wallpaper, true).toString(), unnamed.AppTheme.colorScheme(context, green, true).toString());
    }

    private int luminanceAt(int x, int y) {
        View root = app.activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        int pixel = bitmap.getPixel(x, y);
        return (Color.red(pixel) + Color.green(pixel) + Color.blue(pixel)) / 3;
    }

    @Test
    public void aboutPageChecksTheReleasesServerOffersTheNewerOneAndOpensTheLibraries() throws Exception {
        String[] latest = {"v1.0.12"};
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18511), 0);
        server.createContext("/repos/example-dev/example-app/releases/latest", exchange -> {
            byte[] body = ("{\"tag_name\":\"" + latest[0] + "\",\"name\":\"\",\"body\":\"notes\",\"html_url\":\"\",\"prerelease\":false,\"draft\":false}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            launchSettings("update_api_base", "http://127.0.0.1:18511");
            app.click("Settings.Entry.about");
            Start.run(1000);
            assertNotNull(app.await("Calnolio 1.0.12"));
            app.click("About.CheckUpdate");
            until(() -> has("You're up to date"));
            latest[0] = "v1.1.0";
            app.click("About.CheckUpdate");
            until(() -> has("Update available: 1.1.0"));
            assertNotNull(app.await("About.ReleaseNotes"));
            app.click("About.UpdateDismiss");
            until(() -> !has("About.ReleaseNotes"));
            assertEquals("1.1.0", prefs.getString("update_dismissed_version", null));
        } finally {
            server.stop(0);
        }
        app.click("About.CheckUpdate");
        until(() -> has("Update check failed"));
        app.click("About.Libraries");
        Start.run(1000);
        assertNotNull(app.await("Libraries.Item.mihomo"));
    }

    private boolean has(String tagOrText) {
        try {
            return app.byTag(tagOrText) != null;
        } catch (ReflectiveOperationException | IllegalStateException e) {
            return false;
        }
    }

    @Test
    public void settingsSearchFindsAnEntryAndOpensItsPage() throws Exception {
        launchSettings();
        app.click("Settings.SearchButton");
        Start.run(500);
        app.type("Settings.SearchField", "webdav");
        Start.run(1000);
        assertFalse(has("Settings.Entry.ageKey"));
        app.click("Settings.Entry.search_dataManagement");
        Start.run(1000);
        assertNotNull(app.await("WebDAV"));
    }
}
