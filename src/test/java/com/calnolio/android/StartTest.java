package com.calnolio.android;

import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import org.junit.After;
import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The launcher start: the app opens on its start tab, its start button runs the core through the
 * VPN service, and a settings row opens its page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp", shadows = {Start.TunDevice.class, Start.LocalSockets.class})
public class StartTest {
    private static Intent launcher(Context context) {
        return new Intent(context, MainActivity.class).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    private final Start app = new Start();

    /** Each test starts the application again; Koin is process-wide, so it is stopped in between. */
    @After
    public void stop() {
        app.stopServices();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void launcherShowsHomeAndItsStartButtonRunsTheCore() throws Exception {
        app.launch(launcher(RuntimeEnvironment.getApplication()));
        assertNotNull(app.await("Home.StatusCard"));
        // A press the system cancels is no tap: the core stays stopped.
        app.cancelledPress("Home.StartButton");
        Start.run(3000);
        assertNotNull(app.byTag("Home.StartButton"));
        app.click("Home.StartButton");
        Start.run(8000);
        assertNotNull(app.await("Home.StopButton"));
        assertNotNull(app.await("Connected"));
    }

    @Test
    public void startTabSettingOpensSettingsAndARowOpensItsPage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("calnolio_prefs", Context.MODE_PRIVATE).edit().putString("launch_tab", "settings").commit();
        app.launch(launcher(context));
        app.click("Settings.Entry.overrides");
        Start.run(2000);
        assertNotNull(app.await("Overrides.AddButton"));
        // A smaller window (the keyboard, a split screen) keeps what the open page holds.
        app.click("Overrides.AddButton");
        Start.run(1000);
        app.type("Name", "Typed name");
        Start.run(500);
        app.resize(-200);
        Start.run(1000);
        SemanticsNode field = app.byTag("Name");
        while (!field.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText())) field = field.getParent();
        assertEquals("Typed name", field.getConfig().get(SemanticsProperties.INSTANCE.getEditableText()).getText());
    }
}
