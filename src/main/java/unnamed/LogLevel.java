/*
 * Severity of a log line, lowest first (AppLogger drops lines below its minimum level; ordinals 0-3
 * map to Android priorities 3-6). Serialised as "debug", "info", "warning", "error" by the enum
 * serializer that IconProvider kind 14 builds; Companion.serializer() hands out that one instance.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.KSerializer;

public enum LogLevel {
    Debug,
    Info,
    Warning,
    Error;

    private static final EnumEntries<LogLevel> ENTRIES = EnumEntriesKt.enumEntries(values());

    /** The constants as Kotlin's EnumEntries (what Kotlin code reads as LogLevel.entries). */
    public static EnumEntries<LogLevel> getEntries() {
        return ENTRIES;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private static final Lazy<Object> SERIALIZER =
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new IconProvider(14).invoke());

        private Companion() {
        }

        @SuppressWarnings("unchecked")
        public KSerializer<LogLevel> serializer() {
            return (KSerializer<LogLevel>) SERIALIZER.getValue();
        }
    }
}
