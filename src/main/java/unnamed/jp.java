/*
 * A horizontal arrangement of CaptureFactory: j places children of the given sizes in totalSize
 * and writes their positions to outPositions.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface jp {
    void j(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
