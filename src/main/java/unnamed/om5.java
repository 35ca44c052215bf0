/*
 * A named choice CaptureFactory.findByName looks up by its name U; System is the fallback.
 * Y lists the entries.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum om5 {
    System("system"),
    Light("light"),
    Dark("dark");

    public static final EnumEntries Y = EnumEntriesKt.enumEntries(values());

    public final String U;

    om5(String name) {
        this.U = name;
    }
}
