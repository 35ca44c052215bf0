/*
 * Adds display-cutout handling on top of WindowInsetsBase by delegating to the wrapped platform
 * WindowInsets. consumeCutout wraps the platform result with a null first argument, and getCutout
 * returns null when the platform reports no cutout. Two instances are equal when their platform
 * insets and stable insets match. hashCode uses only the platform insets, which keeps it
 * consistent with equals.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public abstract class DisplayCutoutWindowInsets extends WindowInsetsBase {
    public DisplayCutoutWindowInsets(final InsetsWrapper insetsWrapper, final WindowInsets windowInsets) {
        super(insetsWrapper, windowInsets);
    }

    @Override
    public InsetsWrapper consumeCutout() {
        return InsetsWrapper.wrap(null, this.platformInsets.consumeDisplayCutout());
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DisplayCutoutWindowInsets)) {
            return false;
        }
        final InsetsImpl other = (DisplayCutoutWindowInsets) o;
        return Objects.equals(this.platformInsets, other.platformInsets) && Objects.equals(null, null) && InsetsImpl.fieldsEqual(this.stableInsets, other.stableInsets);
    }

    @Override
    public CutoutInfo getCutout() {
        final DisplayCutout displayCutout = this.platformInsets.getDisplayCutout();
        if (displayCutout == null) {
            return null;
        }
        return new CutoutInfo(displayCutout);
    }

    @Override
    public int hashCode() {
        return this.platformInsets.hashCode();
    }
}
