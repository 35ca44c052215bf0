/*
 * Holds the camera state callbacks (list a) that e90 forwards every state change to.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class sq {
    public final List a;

    public sq(List callbacks) {
        this.a = new ArrayList(callbacks);
    }
}
