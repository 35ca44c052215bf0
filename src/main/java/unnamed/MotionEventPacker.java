/*
 * Packs the raw screen coordinates of one pointer into a single long.
 */
package unnamed;

import android.view.MotionEvent;

public abstract class MotionEventPacker {
    public static long packRawCoordinates(MotionEvent motionEvent, int point) {
        float x = motionEvent.getRawX(point);
        float y = motionEvent.getRawY(point);
        // The x bits go in the high 32 bits. The y bits are masked with 4294967295L so that a
        // negative y cannot sign-extend over x.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }
}
