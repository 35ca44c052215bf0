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
 *   calnolio.steps           what to do once started, separated by ';':
 *                              click:TAG  tap the node with that test tag (or, failing that, text)
 *                              text:TAG=VALUE  type VALUE into the text field with that test tag
 *                              wait:MS  let the app run MS milliseconds
 *                              shot:NAME  save target/screens/NAME.png and print the texts
 *                            (default: shot:<calnolio.screen, or "start">)
 *   (a tab: -Dcalnolio.pref.launch_tab=home|proxy|subscription|settings, the app's own start-tab setting)
 *   calnolio.wait            milliseconds to let the app run after start and after each step (2000)
 */
package com.calnolio.android;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class Start {
    private MainActivity activity;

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
                case "shot": shot(arg); break;
                default: throw new IllegalArgumentException("unknown step " + step);
            }
        }
    }

    /** Starts MainActivity with the intent and lets it run. */
    void launch(Intent intent) throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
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
            Thread.sleep(16);
        }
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
        for (SemanticsNode n : nodes()) {
            if (n.getConfig().contains(SemanticsProperties.INSTANCE.getTestTag())
                    && tag.equals(n.getConfig().get(SemanticsProperties.INSTANCE.getTestTag()))) return n;
        }
        for (SemanticsNode n : nodes()) {
            // A node without a tag is found by its text.
            if (n.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                StringBuilder text = new StringBuilder();
                for (AnnotatedString s : n.getConfig().get(SemanticsProperties.INSTANCE.getText())) text.append(s.getText());
                if (tag.equals(text.toString())) return n;
            }
        }
        throw new IllegalStateException("no node tagged " + tag);
    }

    void click(String tag) throws ReflectiveOperationException {
        Rect r = byTag(tag).getBoundsInRoot();
        float x = (r.getLeft() + r.getRight()) / 2f;
        float y = (r.getTop() + r.getBottom()) / 2f;
        View host = host();
        long t = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        host.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @SuppressWarnings("unchecked")
    private void type(String tag, String text) throws ReflectiveOperationException {
        SemanticsNode n = byTag(tag);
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
            String tag = n.getConfig().contains(SemanticsProperties.INSTANCE.getTestTag())
                    ? n.getConfig().get(SemanticsProperties.INSTANCE.getTestTag()) : null;
            if (line.length() > 0 || tag != null) {
                Rect r = n.getBoundsInRoot();
                System.out.println((tag != null ? "<" + tag + "> " : "") + line.toString().trim()
                        + " @" + (int) r.getLeft() + "," + (int) r.getTop() + "," + (int) r.getRight() + "," + (int) r.getBottom());
            }
        }
    }
}
