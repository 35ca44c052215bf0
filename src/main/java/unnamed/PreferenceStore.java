/*
 * Wraps one private SharedPreferences file with reads that never throw. A missing value, a null
 * value or a read that throws all yield the caller's default. Writes go through an editor and are
 * committed with apply.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Set;

public final class PreferenceStore {
    public final SharedPreferences prefs;

    public PreferenceStore(Context context) {
        String PREFS_NAME = "calnolio_prefs";

        // Mode 0 is MODE_PRIVATE.
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        this.prefs = prefs;
    }

    public String getString(String key, String defaultValue) {
        String str;
        try {
            str = prefs.getString(key, defaultValue);
        } catch (Throwable e) {
            // A throw, for example when the key holds a non-string value, is treated like a
            // missing value.
            str = null;
        }
        return str != null ? str : defaultValue;
    }

    public Set<String> getStringSet(String tag) {
        Set<String> fallback = Collections.emptySet();
        Set<String> stringSet;
        try {
            stringSet = prefs.getStringSet(tag, fallback);
        } catch (Throwable e) {
            stringSet = null;
        }
        // The empty set is both the lookup default and the fallback, so a null result also maps
        // to it.
        return stringSet != null ? stringSet : fallback;
    }

    public void putStringSet(String key, Set<String> value) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putStringSet(key, value);
        // apply writes the in-memory copy immediately and persists it asynchronously, without
        // reporting failure.
        edit.apply();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(key, value);
        edit.apply();
    }
}
