/*
 * When run, applies a light and a dark bar style to the activity's window, first deciding for each
 * style whether it should be treated as dark.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import com.calnolio.android.MainActivity;
import kotlin.jvm.functions.Function1;

public final class WindowThemeRunnable implements Runnable {
   public final EdgeToEdgeStyler updater;
   public final BarStyle lightScheme;
   public final BarStyle darkScheme;
   public final MainActivity activity;
   public final View view;

   public WindowThemeRunnable(EdgeToEdgeStyler updater, BarStyle lightScheme, BarStyle darkScheme, MainActivity activity, View view) {
      this.updater = updater;
      this.lightScheme = lightScheme;
      this.darkScheme = darkScheme;
      this.activity = activity;
      this.view = view;
   }

   @Override
   public final void run() {
      Window window = this.activity.getWindow();
      Function1 detector = this.lightScheme.detectDarkMode;
      View targetView = this.view;
      Resources resources = targetView.getResources();
      // Each BarStyle supplies its own detector, evaluated against the view's current Resources.
      // The answers therefore reflect the configuration at the time run is called, not when this
      // object was built.
      boolean lightIsDark = (Boolean)detector.invoke(resources);
      detector = this.darkScheme.detectDarkMode;
      resources = targetView.getResources();
      boolean darkIsDark = (Boolean)detector.invoke(resources);
      // Both flags follow the order of their styles: lightIsDark goes with lightScheme and
      // darkIsDark with darkScheme.
      this.updater.setUp(this.lightScheme, this.darkScheme, window, targetView, lightIsDark, darkIsDark);
   }
}
