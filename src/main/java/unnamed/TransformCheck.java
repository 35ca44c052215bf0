/*
 * Result of the core bridge's transform check ("com.calnolio.android.data.bridge.TransformCheck"):
 * whether the override/transform chain has a cycle. Read and written by TransformCheckSerializer;
 * hasCycle defaults to false when the element is absent.
 */
package unnamed;

public final class TransformCheck {
    public final boolean hasCycle;

    public TransformCheck(boolean hasCycle) {
        this.hasCycle = hasCycle;
    }

    // Decoding constructor: bit 0 of seen marks that "hasCycle" was present.
    public TransformCheck(int seen, boolean hasCycle) {
        this.hasCycle = (seen & 1) != 0 ? hasCycle : false;
    }

    public static kotlinx.serialization.KSerializer serializer() {
        return TransformCheckSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TransformCheck && ((TransformCheck) other).hasCycle == this.hasCycle);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.hasCycle);
    }

    @Override
    public String toString() {
        return "TransformCheck(hasCycle=" + this.hasCycle + ")";
    }
}
