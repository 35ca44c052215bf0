/*
 * Saves state into a Bundle (SwitchedTask kind 16).
 */
package unnamed;

import android.os.Bundle;

public interface Bundler {
    /** Writes the saved state into the bundle. */
    void save(Bundle bundle);
}
