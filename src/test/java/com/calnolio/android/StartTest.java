package com.calnolio.android;

import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertNotNull;

/** The launcher start: the app opens on its start tab, and a settings row opens its page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class StartTest {
    private static Intent launcher(Context context) {
        return new Intent(context, MainActivity.class).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    /** Each test starts the application again; Koin is process-wide, so it is stopped in between. */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void launcherShowsTheHomeStatusCard() throws Exception {
        Start app = new Start();
        app.launch(launcher(RuntimeEnvironment.getApplication()));
        assertNotNull(app.byTag("Home.StatusCard"));
        assertNotNull(app.byTag("Home.StartButton"));
    }

    @Test
    public void startTabSettingOpensSettingsAndARowOpensItsPage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("calnolio_prefs", Context.MODE_PRIVATE).edit().putString("launch_tab", "settings").commit();
        Start app = new Start();
        app.launch(launcher(context));
        app.click("Settings.Entry.overrides");
        Start.run(2000);
        assertNotNull(app.byTag("Overrides.AddButton"));
    }
}
