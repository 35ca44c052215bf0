/*
 * Value type pairing a label with an ImageVector icon; equals, hashCode and toString are all based
 * on both fields.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationItem {
   public final String label;
   public final ImageVector icon;

   public NavigationItem(String label, ImageVector icon) {
      this.label = label;
      this.icon = icon;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavigationItem)) {
         return false;
      } else {
         NavigationItem item = (NavigationItem)other;
         if (!Intrinsics.areEqual(this.label, item.label)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.icon, item.icon);
         }
      }
   }

   @Override
   public final int hashCode() {
      // hashCode is called directly on both fields, so both must be non-null here. Example: a
      // label hash of 2 and an icon hash of 5 give 2 * 31 + 5 = 67.
      int labelHash = this.label.hashCode();
      int iconHash = this.icon.hashCode();
      return labelHash * 31 + iconHash;
   }

   @Override
   public final String toString() {
      return "NavigationItem(label=" + this.label + ", icon=" + this.icon + ")";
   }
}
