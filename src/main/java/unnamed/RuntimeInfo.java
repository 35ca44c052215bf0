/*
 * Immutable value pairing an executable string with an int group; equality, hashing and toString
 * all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RuntimeInfo {

    public final String executable;
    public final int group;

    public RuntimeInfo(String str, int i) {
        // getClass on a null str throws NullPointerException before any field is set.
        str.getClass();
        this.executable = str;
        this.group = i;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof RuntimeInfo)) {
            return false;
        } else {
            RuntimeInfo that = (RuntimeInfo)object;
            if (!Intrinsics.areEqual(executable, that.executable)) {
                return false;
            } else if (group != that.group) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns group itself, so executable "a" (hash 97) with group 2 hashes
        // to 2 + 31 * 97 = 3009.
        return Integer.hashCode(group) + 31 * executable.hashCode();
    }

    public String toString() {
        return "RuntimeInfo(executable=" + executable + ", group=" + group + ")";
    }
}
