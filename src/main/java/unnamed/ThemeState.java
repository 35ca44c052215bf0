/*
 * The app's theme settings as read from the preferences by ThemeResolver: the mode (system, light
 * or dark), whether the Monet (system wallpaper) palette is used and how, pure black, the blur and
 * navigation options (floating navigation, its style, the bottom-bar mode), the gestures, and the
 * app scale (0.8 to 1.2, 1.0 for the device's own). It is the state the theme page's
 * ActionHandlers compute (ActionState).
 */
package unnamed;

public final class ThemeState implements ActionState {
    public final ThemeMode themeMode;
    public final boolean monetEnabled;
    public final String paletteStyle;
    public final String accentColor;
    public final boolean pureBlack;
    public final boolean blurEnabled;
    public final boolean bottomBarBlur;
    public final boolean floatingEnabled;
    public final String floatingStyle;
    public final String bottomBarMode;
    public final boolean swipeDismiss;
    public final boolean predictiveBack;
    public final float densityScale;

    public ThemeState(ThemeMode themeMode, boolean monetEnabled, String paletteStyle, String accentColor, boolean pureBlack, boolean blurEnabled, boolean bottomBarBlur, boolean floatingEnabled, String floatingStyle, String bottomBarMode, boolean swipeDismiss, boolean predictiveBack, float densityScale) {
        this.themeMode = themeMode;
        this.monetEnabled = monetEnabled;
        this.paletteStyle = paletteStyle;
        this.accentColor = accentColor;
        this.pureBlack = pureBlack;
        this.blurEnabled = blurEnabled;
        this.bottomBarBlur = bottomBarBlur;
        this.floatingEnabled = floatingEnabled;
        this.floatingStyle = floatingStyle;
        this.bottomBarMode = bottomBarMode;
        this.swipeDismiss = swipeDismiss;
        this.predictiveBack = predictiveBack;
        this.densityScale = densityScale;
    }

    /** Whether this theme is dark given the system's night mode. */
    public final boolean isDark(boolean systemDark) {
        switch (themeMode) {
            case Light:
            case MonetLight:
                return false;
            case Dark:
            case MonetDark:
                return true;
            default:
                return systemDark;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeState)) {
            return false;
        }
        ThemeState that = (ThemeState) other;
        return themeMode == that.themeMode && monetEnabled == that.monetEnabled
                && java.util.Objects.equals(paletteStyle, that.paletteStyle)
                && java.util.Objects.equals(accentColor, that.accentColor)
                && pureBlack == that.pureBlack && blurEnabled == that.blurEnabled
                && bottomBarBlur == that.bottomBarBlur && floatingEnabled == that.floatingEnabled
                && java.util.Objects.equals(floatingStyle, that.floatingStyle)
                && java.util.Objects.equals(bottomBarMode, that.bottomBarMode)
                && swipeDismiss == that.swipeDismiss && predictiveBack == that.predictiveBack
                && Float.compare(densityScale, that.densityScale) == 0;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(themeMode, monetEnabled, paletteStyle, accentColor, pureBlack, blurEnabled,
                bottomBarBlur, floatingEnabled, floatingStyle, bottomBarMode, swipeDismiss, predictiveBack, densityScale);
    }
}
