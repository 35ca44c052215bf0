/*
 * The size class of a camera stream, from smallest to largest; V is the fixed size of the
 * feature-combination classes (S720P_16_9, S1440P_4_3), null for the others.
 */
package unnamed;

import android.util.Size;

public enum qb5 {
    VGA(null),
    S720P_16_9(new Size(1280, 720)),
    PREVIEW(null),
    S1440P_4_3(new Size(1920, 1440)),
    RECORD(null),
    MAXIMUM(null),
    ULTRA_MAXIMUM(null),
    NOT_SUPPORT(null);

    public final Size V;

    qb5(Size size) {
        this.V = size;
    }
}
