/*
 * Wraps one long so it can be passed as its own type. Equality and hashing use only that long.
 * toString goes through the static format, which also prints a raw long in the same
 * TimestampNs(value=...) form without building a wrapper.
 */
package unnamed;

public final class TimestampNs {
    public final long value;

    public static String format(long value) {
        return "TimestampNs(value=" + value + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TimestampNs)) {
            return false;
        }
        final long value = this.value;
        final long other2 = ((TimestampNs) obj).value;
        return value == other2;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return format(this.value);
    }

    public TimestampNs(long value) {
        this.value = value;
    }
}
