/*
 * A ValueOption annotation instance made at run time: field number tag with the DEFAULT kind. Two
 * instances are equal when their numbers and kinds are, as annotation instances must be.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class TaggedValueOption implements ValueOption {
    private final int number;
    private final ValueKind kind;

    public TaggedValueOption(int number) {
        this(number, ValueKind.DEFAULT);
    }

    public TaggedValueOption(int number, ValueKind kind) {
        this.number = number;
        this.kind = kind;
    }

    @Override
    public int number() {
        return this.number;
    }

    @Override
    public ValueKind kind() {
        return this.kind;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ValueOption.class;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ValueOption)) return false;
        ValueOption that = (ValueOption) other;
        return this.number == that.number() && this.kind.equals(that.kind());
    }

    @Override
    public int hashCode() {
        // The java.lang.annotation.Annotation contract: sum of (127 * name.hashCode()) ^ value.hashCode().
        return (127 * "number".hashCode() ^ Integer.hashCode(this.number)) + (127 * "kind".hashCode() ^ this.kind.hashCode());
    }

    @Override
    public String toString() {
        return "@unnamed.ValueOption(number=" + this.number + ", kind=" + this.kind + ")";
    }
}
