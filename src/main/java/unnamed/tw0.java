/*
 * Camera service helpers: a gives the system CameraManager of a context, or null when the
 * device has none.
 */
package unnamed;

import android.content.Context;

public final class tw0 {
    private tw0() {
    }

    public static Object a(Context context) {
        return context.getSystemService(Context.CAMERA_SERVICE);
    }
}
