/*
 * The block ResolvedTextStyle observes: it throws when the style has no font handle and otherwise
 * reads the handle's value (so a finished font load re-runs the observer) and returns unit; both
 * ids run the same check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FontResolutionGuard implements Function0 {
   public final int id;
   public final ResolvedTextStyle style;

   public FontResolutionGuard(ResolvedTextStyle style, int id) {
      this.id = id;
      this.style = style;
   }

   @Override
   public final Object invoke() {
      int id = this.id;
      Unit unit = Unit.INSTANCE;
      ResolvedTextStyle style = this.style;
      switch (id) {
         case 0:
            // A null handle means font resolution state was never set, so the call fails rather
            // than continuing.
            if (style.fontHandle == null) {
               throw CommonUtils.createFromString("Font resolution state is not set.");
            }
            style.fontHandle.getValue();
            return unit;
         default:
            if (style.fontHandle == null) {
               throw CommonUtils.createFromString("Font resolution state is not set.");
            }
            style.fontHandle.getValue();
            return unit;
      }
   }
}
