/*
 * The start: launches MainActivity under Robolectric (the host) with CalnolioApplication, the way
 * a device starts it from an intent, lets it run, saves the screen as target/screens/<name>.png
 * and prints the texts on it. It is the README's start command, not a test (surefire only runs it
 * when asked for by name: mvn test -Dtest=Start).
 *
 * System properties:
 *   calnolio.action          intent action (default android.intent.action.MAIN, launcher category)
 *   calnolio.extra.NAME      a string extra; calnolio.longExtra.NAME a long extra
 *   calnolio.pref.KEY        a value stored in the app's preferences (calnolio_prefs) before start
 *   calnolio.apps            apps installed on the device besides this one, separated by ',':
 *                            PACKAGE or PACKAGE=LABEL (e.g. org.example.browser=Browser), as
 *                            the per-app proxy page lists them
 *   calnolio.steps           what to do once started, separated by ';':
 *                              click:TAG  tap the node with that test tag, or, failing that, with
 *                                that text, or that icon description (an icon button); a '*' in
 *                                TAG matches any characters, for tags that carry a runtime id
 *                                (click:Overrides.Item.*.EditButton, click:RuleOverride.Template.*)
 *                                and texts that end in a count ("Nodes*")
 *                              text:TAG=VALUE  type VALUE into the text field with that test tag
 *                              wait:MS  let the app run MS milliseconds
 *                              scroll:PX  scroll the page's list down by PX pixels (up when negative)
 *                              shot:NAME  save target/screens/NAME.png and print the texts, and
 *                                the toasts shown since the last shot ("toast: TEXT")
 *                            (default: shot:<calnolio.screen, or "start">)
 *   (a tab: -Dcalnolio.pref.launch_tab=home|proxy|subscription|settings, the app's own start-tab setting)
 *   calnolio.wait            milliseconds to let the app run after start and after each step (2000)
 *   calnolio.logcat          true: print the app's android.util.Log lines
 *
 * While the app runs, the start also does what the device would: it starts the services the app
 * asks for (one instance each, stopped again by stopService or stopSelf, and all of them at the
 * end, a failed step included), answers the VPN consent dialog and the app's permission requests
 * (location, notifications) as a user who allows them, runs the activities the app starts for a
 * result, handing their result back, and remakes the activity when the app recreates it
 * (Recreate). The TUN device that VpnService.Builder sets up is a device too (TunDevice), and so
 * are Android's local sockets (LocalSockets).
 */
package com.calnolio.android;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwner;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.text.AnnotatedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVpnService;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp", shadows = {Start.TunDevice.class, Start.LocalSockets.class, Start.Recreate.class})
public class Start {
    private static Start current;
    MainActivity activity;
    private ActivityController<MainActivity> controller;
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private final Map<IntentForResult, ActivityController<? extends Activity>> children = new HashMap<>();
    private int startId;
    /** How many toasts shot has printed. */
    private int toastsPrinted;
    /** The documents created through the picker, printed with the next shot. */
    private final List<File> documents = new ArrayList<>();

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences.Editor prefs = context.getSharedPreferences("calnolio_prefs", Context.MODE_PRIVATE).edit();
        Intent intent = new Intent(context, MainActivity.class);
        String action = System.getProperty("calnolio.action", Intent.ACTION_MAIN);
        intent.setAction(action);
        if (Intent.ACTION_MAIN.equals(action)) intent.addCategory(Intent.CATEGORY_LAUNCHER);
        for (Map.Entry<Object, Object> e : System.getProperties().entrySet()) {
            String key = String.valueOf(e.getKey());
            String value = String.valueOf(e.getValue());
            if (key.startsWith("calnolio.extra.")) intent.putExtra(key.substring(15), value);
            if (key.startsWith("calnolio.longExtra.")) intent.putExtra(key.substring(19), Long.parseLong(value));
            if (key.startsWith("calnolio.pref.")) prefs.putString(key.substring(14), value);
        }
        prefs.commit();
        installApps(System.getProperty("calnolio.apps", ""));
        try {
            launch(intent);
            String steps = System.getProperty("calnolio.steps", "shot:" + System.getProperty("calnolio.screen", "start"));
            for (String step : steps.split(";")) {
                step = step.trim();
                if (step.isEmpty()) continue;
                int colon = step.indexOf(':');
                String verb = colon < 0 ? step : step.substring(0, colon);
                String arg = colon < 0 ? "" : step.substring(colon + 1);
                switch (verb) {
                    case "click": click(arg); run(pause()); break;
                    case "text": {
                        int eq = arg.indexOf('=');
                        type(arg.substring(0, eq), arg.substring(eq + 1));
                        run(pause());
                        break;
                    }
                    case "wait": run(Long.parseLong(arg)); break;
                    case "scroll": scroll(Float.parseFloat(arg)); run(pause()); break;
                    case "drag": {
                        int eq = arg.lastIndexOf('=');
                        drag(arg.substring(0, eq), Float.parseFloat(arg.substring(eq + 1)));
                        run(pause());
                        break;
                    }
                    case "shot": shot(arg); break;
                    default: throw new IllegalArgumentException("unknown step " + step);
                }
            }
        } finally {
            // A failed step too: the services (and the core they run) don't outlive the start.
            stopServices();
        }
    }

    /** Installs the apps a device has besides this one: "PACKAGE[=LABEL],..." (calnolio.apps). */
    static void installApps(String apps) {
        int uid = 10100;
        for (String app : apps.split(",")) {
            app = app.trim();
            if (app.isEmpty()) continue;
            int eq = app.indexOf('=');
            android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
            info.packageName = eq < 0 ? app : app.substring(0, eq);
            info.applicationInfo = new android.content.pm.ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.applicationInfo.nonLocalizedLabel = eq < 0 ? info.packageName : app.substring(eq + 1);
            info.applicationInfo.uid = uid++;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    /** As when the device shuts down: the services still running are destroyed (and stop their core). */
    void stopServices() {
        for (ServiceController<? extends Service> service : services.values()) service.destroy();
        services.clear();
    }

    /** Starts MainActivity with the intent and lets it run. */
    void launch(Intent intent) throws InterruptedException {
        if (Boolean.getBoolean("calnolio.logcat")) ShadowLog.stream = System.out;
        current = this;
        // Frames come at a steady 16 ms of the looper's clock, so an endless animation can't keep
        // one idle step busy forever.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        run(pause());
    }

    private static long pause() {
        return Long.parseLong(System.getProperty("calnolio.wait", "2000"));
    }

    /** Lets the main looper and the app's background threads run for ms milliseconds. */
    static void run(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (current != null) current.serve();
            Thread.sleep(16);
        }
    }

    /** The device's part: services, the VPN consent dialog, activities started for a result. */
    @SuppressWarnings("unchecked")
    private void serve() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (Intent intent; (intent = app.getNextStartedService()) != null; ) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                try {
                    service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                services.put(name, service);
            }
            service.withIntent(intent).startCommand(0, ++startId);
        }
        for (Intent intent; (intent = app.getNextStoppedService()) != null; ) {
            ServiceController<? extends Service> service = services.remove(intent.getComponent().getClassName());
            if (service != null) service.destroy();
        }
        services.values().removeIf(service -> {
            if (!shadowOf(service.get()).isStoppedBySelf()) return false;
            service.destroy();
            return true;
        });
        for (IntentForResult started; (started = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            if (started.intent.getComponent() == null && started.intent.getAction() == null) {
                // VpnService.prepare's consent dialog: the user allows it.
                ShadowVpnService.setPrepareResult(null);
                shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
                continue;
            }
            if (android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.intent.getAction())) {
                // The permission dialog: the user allows what the app asks for.
                String[] names = started.intent.getStringArrayExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                app.grantPermissions(names);
                int[] granted = new int[names.length];
                java.util.Arrays.fill(granted, android.content.pm.PackageManager.PERMISSION_GRANTED);
                Intent answer = new Intent()
                        .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                        .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, granted);
                shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, answer);
                continue;
            }
            if (started.intent.getComponent() == null) {
                // The system's document picker: an open picks calnolio.document, a create makes a new
                // file under target/documents named by the title the app asked for; any other picker,
                // or no calnolio.document, and the user backs out.
                File file = null;
                if (Intent.ACTION_CREATE_DOCUMENT.equals(started.intent.getAction())) {
                    file = new File("target/documents", started.intent.getStringExtra(Intent.EXTRA_TITLE));
                    file.getParentFile().mkdirs();
                    file.delete();
                    documents.add(file);
                } else if (Intent.ACTION_OPEN_DOCUMENT.equals(started.intent.getAction())
                        || Intent.ACTION_GET_CONTENT.equals(started.intent.getAction())) {
                    String path = System.getProperty("calnolio.document");
                    if (path != null) file = new File(path);
                }
                if (file == null) {
                    shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
                    continue;
                }
                File picked = file.getAbsoluteFile();
                Uri uri = Uri.fromFile(picked);
                org.robolectric.shadows.ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
                resolver.registerInputStreamSupplier(uri, () -> {
                    try {
                        return new java.io.FileInputStream(picked);
                    } catch (java.io.IOException e) {
                        throw new java.io.UncheckedIOException(e);
                    }
                });
                resolver.registerOutputStreamSupplier(uri, () -> {
                    try {
                        return new FileOutputStream(picked);
                    } catch (java.io.IOException e) {
                        throw new java.io.UncheckedIOException(e);
                    }
                });
                shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(uri));
                continue;
            }
            try {
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(started.intent.getComponent().getClassName());
                children.put(started, Robolectric.buildActivity(type, started.intent).setup());
            } catch (ClassNotFoundException e) {
                shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
            }
        }
        children.entrySet().removeIf(child -> {
            Activity started = child.getValue().get();
            if (!started.isFinishing()) return false;
            shadowOf(activity).receiveResult(child.getKey().intent, shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
            child.getValue().destroy();
            return true;
        });
    }

    private View host() {
        View root = activity.getWindow().getDecorView();
        View found = find(root);
        if (found == null) throw new IllegalStateException("no ComposeHostView on screen");
        return found;
    }

    private static View find(View v) {
        if (v.getClass().getSimpleName().equals("ComposeHostView")) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private List<SemanticsNode> nodes() throws ReflectiveOperationException {
        View host = host();
        Field f = host.getClass().getDeclaredField("scene");
        f.setAccessible(true);
        Object scene = f.get(host);
        List<SemanticsNode> out = new ArrayList<>();
        if (scene == null) return out;
        Collection<SemanticsOwner> owners = (Collection<SemanticsOwner>) scene.getClass().getMethod("getSemanticsOwners").invoke(scene);
        for (SemanticsOwner owner : owners) collect(owner.getUnmergedRootSemanticsNode(), out);
        return out;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    SemanticsNode byTag(String tag) throws ReflectiveOperationException {
        // A '*' matches any characters: a runtime id in a tag, a count at the end of a text.
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile(
                java.util.regex.Pattern.quote(tag).replace("*", "\\E.*\\Q"));
        for (SemanticsNode n : nodes()) {
            if (n.getConfig().contains(SemanticsProperties.INSTANCE.getTestTag())
                    && tag.equals(n.getConfig().get(SemanticsProperties.INSTANCE.getTestTag()))) return n;
        }
        for (SemanticsNode n : nodes()) {
            if (n.getConfig().contains(SemanticsProperties.INSTANCE.getTestTag())
                    && pattern.matcher(n.getConfig().get(SemanticsProperties.INSTANCE.getTestTag())).matches()) return n;
        }
        for (SemanticsNode n : nodes()) {
            // A node without a tag is found by its text.
            if (n.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                StringBuilder text = new StringBuilder();
                for (AnnotatedString s : n.getConfig().get(SemanticsProperties.INSTANCE.getText())) text.append(s.getText());
                if (pattern.matcher(text).matches()) return n;
            }
        }
        for (SemanticsNode n : nodes()) {
            // An icon (an icon button's) is found by its description.
            if (n.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())) {
                for (String description : n.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription())) {
                    if (pattern.matcher(description).matches()) return n;
                }
            }
        }
        throw new IllegalStateException("no node tagged " + tag);
    }

    /** The node with that tag (or text) once the app shows it, as a user waits for it: at most 10 s. */
    SemanticsNode await(String tag) throws ReflectiveOperationException, InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; ; run(200)) {
            try {
                return byTag(tag);
            } catch (IllegalStateException e) {
                if (System.currentTimeMillis() > end) throw e;
            }
        }
    }

    void click(String tag) throws ReflectiveOperationException, InterruptedException {
        touch(tag, 0, 0, MotionEvent.ACTION_UP);
    }

    /** Presses the node, holds it (a long press starts a drag), moves it dy pixels down in steps and lets go. */
    void drag(String tag, float dy) throws ReflectiveOperationException, InterruptedException {
        touch(tag, dy, 800, MotionEvent.ACTION_UP);
    }

    /**
     * A touch on the node's centre: held for hold ms and moved dy pixels (in 20 steps) when hold > 0,
     * and ended by the action end (let go, or cancelled).
     */
    private void touch(String tag, float dy, long hold, int end) throws ReflectiveOperationException, InterruptedException {
        Rect r = await(tag).getBoundsInRoot();
        float x = (r.getLeft() + r.getRight()) / 2f;
        float y = (r.getTop() + r.getBottom()) / 2f;
        View host = host();
        long t = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        if (hold > 0) {
            run(hold);
            int steps = 20;
            for (int i = 1; i <= steps; i++) {
                host.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + dy * i / steps, 0));
                run(50);
            }
        }
        host.dispatchTouchEvent(MotionEvent.obtain(t, Math.max(t + 50, SystemClock.uptimeMillis()), end, x, y + dy, 0));
    }

    /** A press on the node's centre that the system cancels (as when a parent takes the gesture). */
    void cancelledPress(String tag) throws ReflectiveOperationException, InterruptedException {
        touch(tag, 0, 0, MotionEvent.ACTION_CANCEL);
    }

    /** Lays the app's view out dy pixels taller (shorter when negative), as a window resize does. */
    void resize(int dy) {
        View host = host();
        host.layout(host.getLeft(), host.getTop(), host.getRight(), host.getBottom() + dy);
    }

    /** Scrolls the first scrollable node (the page's list) by px pixels. */
    @SuppressWarnings("unchecked")
    void scroll(float px) throws ReflectiveOperationException {
        for (SemanticsNode n : nodes()) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) {
                ((AccessibilityAction<kotlin.jvm.functions.Function2<Float, Float, Boolean>>) n.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()))
                        .getAction().invoke(0f, px);
                return;
            }
        }
        throw new IllegalStateException("nothing to scroll");
    }

    @SuppressWarnings("unchecked")
    void type(String tag, String text) throws ReflectiveOperationException, InterruptedException {
        SemanticsNode n = await(tag);
        // A field found by its label text: the label is a child of the field.
        while (!n.getConfig().contains(SemanticsActions.INSTANCE.getSetText()) && n.getParent() != null) n = n.getParent();
        AccessibilityAction<Function1<AnnotatedString, Boolean>> set =
                (AccessibilityAction<Function1<AnnotatedString, Boolean>>) n.getConfig().get(SemanticsActions.INSTANCE.getSetText());
        set.getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList()));
    }

    private void shot(String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen " + file.getPath());
        for (File document : documents) System.out.println("document: " + document.getPath() + " (" + document.length() + " bytes)");
        documents.clear();
        List<android.widget.Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsPrinted < toasts.size(); toastsPrinted++) {
            System.out.println("toast: " + org.robolectric.util.ReflectionHelpers.getField(shadowOf(toasts.get(toastsPrinted)), "text"));
        }
        for (SemanticsNode n : nodes()) {
            StringBuilder line = new StringBuilder();
            if (n.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                for (AnnotatedString s : n.getConfig().get(SemanticsProperties.INSTANCE.getText())) line.append(s.getText());
            }
            if (n.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText())) {
                line.append(" [").append(n.getConfig().get(SemanticsProperties.INSTANCE.getEditableText()).getText()).append(']');
            }
            if (n.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())) {
                line.append(" (").append(String.join(", ", n.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription()))).append(')');
            }
            if (n.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) line.append(" (disabled)");
            String tag = n.getConfig().contains(SemanticsProperties.INSTANCE.getTestTag())
                    ? n.getConfig().get(SemanticsProperties.INSTANCE.getTestTag()) : null;
            if (line.length() > 0 || tag != null) {
                Rect r = n.getBoundsInRoot();
                System.out.println((tag != null ? "<" + tag + "> " : "") + line.toString().trim()
                        + " @" + (int) r.getLeft() + "," + (int) r.getTop() + "," + (int) r.getRight() + "," + (int) r.getBottom());
            }
        }
    }

    /**
     * Activity.recreate (after a backup restore, a theme mode or app scale change): the activity is
     * destroyed, a new one is made from its saved state, and the start goes on with the new one.
     * (Robolectric's own ActivityController.recreate needs a window traversal that the paused frames
     * never give it.)
     */
    @Implements(Activity.class)
    public static class Recreate extends org.robolectric.shadows.ShadowActivity {
        @RealObject private Activity real;

        @Implementation
        protected void recreate() {
            if (current == null || real != current.activity) {
                super.recreate();
                return;
            }
            new android.os.Handler(Looper.getMainLooper()).post(() -> {
                android.os.Bundle state = new android.os.Bundle();
                current.controller.pause().stop().saveInstanceState(state).destroy();
                current.controller = Robolectric.buildActivity(MainActivity.class, real.getIntent()).setup(state);
                current.activity = current.controller.get();
            });
        }
    }

    /**
     * The device's TUN interface: VpnService.Builder takes the addresses, routes and DNS servers as
     * given (Robolectric's Android lacks the numeric address parser they go through), and establish
     * opens a file in the app's cache folder as the interface's descriptor.
     */
    @Implements(VpnService.Builder.class)
    public static class TunDevice {
        @RealObject private VpnService.Builder builder;

        @Implementation
        protected VpnService.Builder addAddress(String address, int prefixLength) {
            return builder;
        }

        @Implementation
        protected VpnService.Builder addRoute(String address, int prefixLength) {
            return builder;
        }

        @Implementation
        protected VpnService.Builder addDnsServer(String address) {
            return builder;
        }

        @Implementation
        protected ParcelFileDescriptor establish() throws java.io.IOException {
            File tun = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tun");
            return ParcelFileDescriptor.open(tun, ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE);
        }
    }

    /**
     * The device's local (Unix) sockets, which Robolectric's Android can't make: a socket binds and
     * listens without a peer, and accept waits until the socket that shares its descriptor is
     * closed, as when no client ever connects (the stand-in core protects no sockets).
     */
    @Implements(className = "android.net.LocalSocketImpl", isInAndroidSdk = false)
    public static class LocalSockets {
        private static final java.util.Set<java.io.FileDescriptor> closed = java.util.concurrent.ConcurrentHashMap.newKeySet();
        @RealObject private Object impl;

        @Implementation
        protected void create(int type) {
            org.robolectric.util.ReflectionHelpers.setField(impl, "fd", new java.io.FileDescriptor());
        }

        @Implementation
        protected void bind(android.net.LocalSocketAddress address) {
        }

        @Implementation
        protected void listen(int backlog) {
        }

        @Implementation
        protected void accept(@org.robolectric.annotation.ClassName("android.net.LocalSocketImpl") Object socket) throws java.io.IOException {
            java.io.FileDescriptor fd = org.robolectric.util.ReflectionHelpers.getField(impl, "fd");
            while (!closed.contains(fd)) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    break;
                }
            }
            throw new java.io.IOException("socket closed");
        }

        @Implementation
        protected void close() {
            java.io.FileDescriptor fd = org.robolectric.util.ReflectionHelpers.getField(impl, "fd");
            if (fd != null) closed.add(fd);
        }
    }
}
