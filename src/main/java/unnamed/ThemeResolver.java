/*
 * Reads the theme settings from the preferences (all values stored as strings). The mode is kept
 * under "theme_mode" as System, Light or Dark; a stored Monet mode (MonetSystem...) is read as
 * the plain mode with the Monet palette on. The app scale is clamped to 0.8..1.2.
 */
package unnamed;

public final class ThemeResolver {
    public static final String KEY_MODE = "theme_mode";
    public static final String KEY_MONET = "monet";
    public static final String KEY_PALETTE_STYLE = "palette_style";
    public static final String KEY_ACCENT_COLOR = "accent_color";
    public static final String KEY_PURE_BLACK = "pure_black";
    public static final String KEY_BLUR = "blur";
    public static final String KEY_BOTTOM_BAR_BLUR = "bottom_bar_blur";
    public static final String KEY_FLOATING = "floating";
    public static final String KEY_FLOATING_STYLE = "floating_style";
    public static final String KEY_BOTTOM_BAR_MODE = "bottom_bar_mode";
    public static final String KEY_SWIPE_DISMISS = "swipe_dismiss";
    public static final String KEY_PREDICTIVE_BACK = "predictive_back";
    public static final String KEY_DENSITY_SCALE = "density_scale";

    private ThemeResolver() {
    }

    public static ThemeState resolve(PreferenceStore prefs) {
        ThemeMode stored = parseMode(prefs.getString(KEY_MODE, ThemeMode.System.name()));
        boolean monet = flag(prefs, KEY_MONET, false);
        ThemeMode mode = stored;
        switch (stored) {
            case MonetSystem:
                mode = ThemeMode.System;
                monet = true;
                break;
            case MonetLight:
                mode = ThemeMode.Light;
                monet = true;
                break;
            case MonetDark:
                mode = ThemeMode.Dark;
                monet = true;
                break;
            default:
                break;
        }
        float scale;
        try {
            scale = Float.parseFloat(prefs.getString(KEY_DENSITY_SCALE, "1.0"));
        } catch (NumberFormatException e) {
            scale = 1.0F;
        }
        if (Float.isNaN(scale)) {
            scale = 1.0F;
        }
        scale = Math.max(0.8F, Math.min(1.2F, scale));
        return new ThemeState(mode, monet,
                prefs.getString(KEY_PALETTE_STYLE, "TonalSpot"),
                prefs.getString(KEY_ACCENT_COLOR, ""),
                flag(prefs, KEY_PURE_BLACK, false),
                flag(prefs, KEY_BLUR, false),
                flag(prefs, KEY_BOTTOM_BAR_BLUR, false),
                flag(prefs, KEY_FLOATING, false),
                prefs.getString(KEY_FLOATING_STYLE, "Capsule"),
                prefs.getString(KEY_BOTTOM_BAR_MODE, "Always"),
                flag(prefs, KEY_SWIPE_DISMISS, false),
                flag(prefs, KEY_PREDICTIVE_BACK, false),
                scale);
    }

    public static ThemeMode parseMode(String value) {
        for (ThemeMode mode : ThemeMode.values()) {
            if (mode.name().equalsIgnoreCase(value)) {
                return mode;
            }
        }
        return ThemeMode.System;
    }

    private static boolean flag(PreferenceStore prefs, String key, boolean fallback) {
        return prefs.getString(key, fallback ? "true" : "false").equals("true");
    }
}
