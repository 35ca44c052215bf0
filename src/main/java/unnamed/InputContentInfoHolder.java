/*
 * A box around a platform InputContentInfo (androidx.core's InputContentInfoCompat and its API 25
 * impl, which are not on this class path): ContentInputConnection nests two of them (kind 7 outside,
 * kind 6 inside) and reads the info back through value.
 */
package unnamed;

public final class InputContentInfoHolder {
    public final int kind;
    public final Object value;

    public InputContentInfoHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
