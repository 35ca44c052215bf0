/*
 * Pointer icon identified only by an integer type. Two instances are equal exactly when their
 * classes match and their types are equal, and the hash is the type itself, so equal icons always
 * hash alike.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerIcon;

public final class AndroidPointerIcon implements PointerIcon {
    public final int type;

    public AndroidPointerIcon(int type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || AndroidPointerIcon.class != other.getClass() || this.type != ((AndroidPointerIcon) other).type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    @Override
    public final String toString() {
        return CommonUtils.prependInt("AndroidPointerIcon(type=", ")", this.type);
    }
}
