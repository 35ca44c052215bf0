/*
 * The hash-folding steps of generated hashCode() bodies (data classes, value classes): each call
 * adds one field's hash to the running value and multiplies by the factor, so
 * add(add(a * 31, 31, b), 31, c) + d.hashCode() is ((a*31 + b)*31 + c)*31 + d. The compiler
 * outlines these steps into shared helpers; no library exposes them, so they live here.
 */
package unnamed;

import java.util.Objects;

public final class HashCodes {
    private HashCodes() {
    }

    /** (acc + hash of value) * factor; a null value hashes to 0, like a nullable field. */
    public static int add(int acc, int factor, Object value) {
        return (acc + Objects.hashCode(value)) * factor;
    }

    public static int add(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    /** For Long and ULong fields (packed colors, for example). */
    public static int add(int acc, int factor, long value) {
        return (acc + Long.hashCode(value)) * factor;
    }

    /** The float step takes the value first. */
    public static int add(float value, int acc, int factor) {
        return (acc + Float.hashCode(value)) * factor;
    }
}
