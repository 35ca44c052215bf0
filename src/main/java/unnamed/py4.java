/*
 * Size helpers: a (the field) is the 0x0 size, a(Size) the area (0 for null).
 */
package unnamed;

import android.util.Size;

public final class py4 {
    public static final Size a = new Size(0, 0);

    private py4() {
    }

    public static int a(Size size) {
        return size == null ? 0 : size.getWidth() * size.getHeight();
    }
}
