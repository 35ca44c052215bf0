/*
 * Wraps one long so it can be compared, hashed and printed as a value. The static helper compares
 * raw longs without boxing them.
 */
package unnamed;

public final class StreamUseHint {
    public final long value;

    public StreamUseHint(long value) {
        this.value = value;
    }

    public static final boolean isEqual(long a, long b) {
        return a == b;
    }

    @Override
    public final boolean equals(Object other) {
        // Only another StreamUseHint with the same long counts as equal. Any other type, or null,
        // is unequal.
        if (other instanceof StreamUseHint) {
            long otherValue = ((StreamUseHint) other).value;
            if (this.value == otherValue) return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing the same long keeps hashCode in step with equals.
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "StreamUseHint(value=" + this.value + ")";
    }
}
