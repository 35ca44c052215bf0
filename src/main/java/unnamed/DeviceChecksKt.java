/*
 * Device checks on Build fields: a manufacturer or brand match ignoring case, and an SoC test on
 * the SoC maker or the lower-cased hardware name.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class DeviceChecksKt {
    public static boolean matchesManufacturer(String targetManufacturer) {
        return Build.MANUFACTURER.equalsIgnoreCase(targetManufacturer) || Build.BRAND.equalsIgnoreCase(targetManufacturer);
    }

    public static boolean isUnisocDevice() {
        // Itel devices also qualify through a hardware-name prefix "sp"; others need Spreadtrum or "ums".
        return "Spreadtrum".equalsIgnoreCase(Build.SOC_MANUFACTURER) || kotlin.text.StringsKt.startsWith(Build.HARDWARE.toLowerCase(Locale.ROOT), "ums", false) || (matchesManufacturer("Itel") && kotlin.text.StringsKt.startsWith(Build.HARDWARE.toLowerCase(Locale.ROOT), "sp", false));
    }
}
