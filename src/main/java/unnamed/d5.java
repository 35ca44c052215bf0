/*
 * Throw helpers: d gives the error for the first entry of a list of shared output
 * configurations, which the output configuration builder does not support.
 */
package unnamed;

import java.util.Iterator;

public final class d5 {
    private d5() {
    }

    public static RuntimeException d(Iterator iterator) {
        return new UnsupportedOperationException("Shared output configuration is not supported: " + iterator.next());
    }
}
