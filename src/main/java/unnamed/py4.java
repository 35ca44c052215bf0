/*
 * Size helpers: a(Size) is the area (0 for null).
 */
package unnamed;

import android.util.Size;

public final class py4 {
    private py4() {
    }

    public static int a(Size size) {
        return size == null ? 0 : size.getWidth() * size.getHeight();
    }
}
