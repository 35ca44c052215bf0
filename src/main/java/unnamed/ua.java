/*
 * An image backed by an Android Bitmap (a), as the bitmap painter factory e87.a paints it.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ua {
    public final Bitmap a;

    public ua(Bitmap bitmap) {
        this.a = bitmap;
    }
}
