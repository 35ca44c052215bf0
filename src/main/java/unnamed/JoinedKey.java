/*
 * Two-part key whose equality and hashing combine both parts, with enums hashed by ordinal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JoinedKey {

    public final Object left;
    public final Object right;

    public JoinedKey(Object left, Object right) {
        this.left = left;
        this.right = right;
    }

    public final Object getLeft() {
        return this.left;
    }

    @Override
    public final boolean equals(Object object) {
        boolean equal = true;
        if (this != object) {
            if (object instanceof JoinedKey) {
                JoinedKey other = (JoinedKey) object;
                // left is compared with its own equals and so must be non-null, while right goes
                // through lg2.p.
                if (!this.left.equals(other.left) || !Intrinsics.areEqual(this.right, other.right)) {
                    equal = false;
                }
            } else {
                equal = false;
            }
        }
        return equal;
    }

    public final Object getRight() {
        return this.right;
    }

    @Override
    public final int hashCode() {
        Object obj = this.left;
        // Enum ordinals replace the identity-based Enum hash codes, so the hash is the same in
        // every run; a left enum with ordinal 2 and a null right hashes to 2 * 31 + 0 = 62.
        int ordinal = (obj instanceof Enum ? ((Enum) obj).ordinal() : obj.hashCode()) * 31;
        Object obj2 = this.right;
        return (obj2 instanceof Enum ? ((Enum) obj2).ordinal() : (obj2 != null ? obj2.hashCode() : 0)) + ordinal;
    }

    @Override
    public final String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ")";
    }
}
