/*
 * Extends Density with a compactness flag and a getter for a vm2 layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

public interface LayoutDirectionProvider extends Density {
   boolean isCompact();

   LayoutDirection getLayoutDirection();
}
