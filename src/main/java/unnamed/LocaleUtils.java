/*
 * The app language chosen in the settings ("language" preference, a BCP 47 tag; empty or "system"
 * follows the device) as a Locale, or null to keep the device's locales.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public final class LocaleUtils {
    public static final String KEY_LANGUAGE = "language";

    private LocaleUtils() {
    }

    public static Locale localize(Context context, PreferenceStore prefs) {
        String tag = prefs.getString(KEY_LANGUAGE, "").trim();
        if (tag.isEmpty() || tag.equals("system")) {
            return null;
        }
        return Locale.forLanguageTag(tag);
    }
}
