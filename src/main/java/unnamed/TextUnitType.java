/*
 * Wraps a long that encodes a text unit and names it: 0 is Unspecified, 4294967296 is Sp,
 * 8589934592 is Em, and any other value is Invalid.
 */
package unnamed;

public final class TextUnitType {
    public final long value;

    public TextUnitType(long value) {
        this.value = value;
    }

    public static final boolean valuesEqual(long value, long other) {
        return value == other;
    }

    public static String unitName(long value) {
        if (valuesEqual(value, 0L)) return "Unspecified";
        if (valuesEqual(value, 4294967296L)) return "Sp";
        if (valuesEqual(value, 8589934592L)) return "Em";
        return "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashing use only the raw long, so two wrappers of the same value are
        // interchangeable.
        return (obj instanceof TextUnitType) && this.value == ((TextUnitType) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return unitName(this.value);
    }
}
