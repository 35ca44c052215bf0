/*
 * The app languages the settings offer (the "language" preference, a BCP 47 tag that LocaleUtils
 * reads; "system" follows the device). ENTRIES is the order the language dialog lists them in
 * (ThemeSettingsKt), and the settings list's language row shows the current one
 * (SettingsScreenLambda stage 1). The app ships its strings in English only, so the choices are the
 * device language and English.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppLanguage {
    SYSTEM("system"),
    ENGLISH("en");

    public static final EnumEntries<AppLanguage> ENTRIES = EnumEntriesKt.enumEntries(values());

    /** The preference value (LocaleUtils.KEY_LANGUAGE). */
    public final String tag;

    AppLanguage(String tag) {
        this.tag = tag;
    }

    /** The language a stored tag names; empty, unknown or "system" give SYSTEM. */
    public static AppLanguage fromTag(String tag) {
        for (AppLanguage language : values()) {
            if (language.tag.equals(tag)) {
                return language;
            }
        }
        return SYSTEM;
    }
}
