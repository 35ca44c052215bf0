/*
 * Installs the splash screen on an activity before its super.onCreate, as the splash-screen
 * library's installSplashScreen does, and returns the handle that takes the keep condition.
 */
package unnamed;

import android.app.Activity;

public final class SplashScreenInstaller {
    private SplashScreenInstaller() {
    }

    public static SplashHandle install(Activity activity) {
        return new SplashHandle(activity);
    }
}
