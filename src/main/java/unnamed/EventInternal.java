/*
 * Immutable event record holding a transport name, an optional code, an encoded payload, two
 * timestamps and a map of string metadata. Lookup helpers read the metadata with defaults, and
 * toBuilder copies everything into a new fj. Equality and hashing cover every field.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class EventInternal {
    public final String transportName;
    public final Integer code;
    public final zi1 encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    /**
     * Keys and values are read back as Strings by the helpers, so values of other types would fail
     * their casts.
     */
    public final Map autoMetadata;

    public EventInternal(String str, Integer num, zi1 zi1Var, long j, long j2, HashMap map) {
        this.transportName = str;
        this.code = num;
        this.encodedPayload = zi1Var;
        this.eventMillis = j;
        this.uptimeMillis = j2;
        this.autoMetadata = map;
    }

    public final String getString(String str) {
        String str2 = (String) this.autoMetadata.get(str);
        // A missing key yields an empty string, never null.
        return str2 == null ? "" : str2;
    }

    public final int getInt(String str) {
        String str2 = (String) this.autoMetadata.get(str);
        // A missing key yields 0. A value that is present but not numeric makes Integer.valueOf
        // throw NumberFormatException.
        return str2 == null ? 0 : Integer.valueOf(str2).intValue();
    }

    public final fj toBuilder() {
        fj pruningQueueHolder = new fj();
        String str = this.transportName;
        // A null transport name or payload stops the copy and returns null in place of a builder.
        if (str == null) {
            Intrinsics.throwJavaNpe("Null transportName");
            return null;
        }
        pruningQueueHolder.U = str;
        pruningQueueHolder.V = this.code;
        zi1 zi1Var = this.encodedPayload;
        if (zi1Var == null) {
            Intrinsics.throwJavaNpe("Null encodedPayload");
            return null;
        }
        pruningQueueHolder.W = zi1Var;
        pruningQueueHolder.X = this.eventMillis;
        pruningQueueHolder.Y = this.uptimeMillis;
        // The metadata is copied into a fresh HashMap, so later changes through the builder leave
        // this event's map as it was.
        pruningQueueHolder.Z = new HashMap(this.autoMetadata);
        return pruningQueueHolder;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventInternal) {
            EventInternal eventInternal = (EventInternal) obj;
            if (this.transportName.equals(eventInternal.transportName)) {
                Integer num = eventInternal.code;
                Integer num2 = this.code;
                // The code is optional, so two null codes count as equal.
                if (num2 == null ? num == null : num2.equals(num)) {
                    if (this.encodedPayload.equals(eventInternal.encodedPayload) && this.eventMillis == eventInternal.eventMillis && this.uptimeMillis == eventInternal.uptimeMillis && this.autoMetadata.equals(eventInternal.autoMetadata)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        // Each field is folded in by XOR and then multiplied by 1000003. Each long is first folded
        // to an int as (int)(j ^ (j >>> 32)): eventMillis 5 contributes 5, and 2^32 contributes 1.
        int iHashCode = (this.transportName.hashCode() ^ 1000003) * 1000003;
        Integer num = this.code;
        int iHashCode2 = (((iHashCode ^ (num == null ? 0 : num.hashCode())) * 1000003) ^ this.encodedPayload.hashCode()) * 1000003;
        long j = this.eventMillis;
        long j2 = this.uptimeMillis;
        return ((((iHashCode2 ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ this.autoMetadata.hashCode();
    }

    public final String toString() {
        return "EventInternal{transportName=" + this.transportName + ", code=" + this.code + ", encodedPayload=" + this.encodedPayload + ", eventMillis=" + this.eventMillis + ", uptimeMillis=" + this.uptimeMillis + ", autoMetadata=" + this.autoMetadata + "}";
    }
}
