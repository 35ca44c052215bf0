/*
 * The style of one system bar: its night mode (0 follows the system, 1 is always light, 2 always
 * dark), the detector that tells from the current Resources whether the bar is to be treated as
 * dark, and the scrims drawn behind the bar in light and dark. The app's bars are transparent.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Color;

import kotlin.jvm.functions.Function1;

public final class BarStyle {
    public final int nightMode;
    public final Function1<Resources, Boolean> detectDarkMode;
    public final int lightScrim;
    public final int darkScrim;

    public BarStyle(int nightMode, Function1<Resources, Boolean> detectDarkMode) {
        this.nightMode = nightMode;
        this.detectDarkMode = detectDarkMode;
        this.lightScrim = Color.TRANSPARENT;
        this.darkScrim = Color.TRANSPARENT;
    }

    public final int getScrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }

    /** A bar that follows the system leaves its contrast to the system, so it gets no scrim. */
    public final int getScrimWithEnforcedContrast(boolean isDark) {
        return nightMode == 0 ? Color.TRANSPARENT : getScrim(isDark);
    }
}
