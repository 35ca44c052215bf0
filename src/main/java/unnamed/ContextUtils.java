/*
 * Context wrappers applied in attachBaseContext: wrap gives the context a configuration with the
 * app's locale (null keeps the device's), scale multiplies the configuration's font scale (1.0
 * leaves the context as it is).
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static Context wrap(Context base, Locale locale) {
        if (locale == null) {
            return base;
        }
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocales(new LocaleList(locale));
        return base.createConfigurationContext(configuration);
    }

    public static Context scale(Context base, float fontScale) {
        if (fontScale == 1.0F) {
            return base;
        }
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.fontScale = configuration.fontScale * fontScale;
        return base.createConfigurationContext(configuration);
    }
}
