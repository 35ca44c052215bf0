/*
 * Tracks drag offsets against a touch slop and decides whether the gesture is claimed for
 * navigation.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TouchSlopTracker {
   public float overflowDelta;
   public float totalOffset;
   public float crossDelta;
   public final float touchSlop;
   public GestureState state;

   public TouchSlopTracker(float touchSlop) {
      this.touchSlop = touchSlop;
      // Rejects a negative slop, NaN (every comparison with NaN is false) and infinities, so the
      // state is set to Possible only for valid input.
      if (!(touchSlop >= 0.0F) || !(Math.abs(touchSlop) <= 3.4028235E38F)) {
         Intrinsics.throwIllegalArgument("touchSlop must be finite and non-negative");
         throw null;
      } else {
         this.state = GestureState.Possible;
      }
   }

   public final SlopResult tryClaimNavigation() {
      float offset = this.totalOffset;
      float slop = this.touchSlop;
      // Claims only when totalOffset is above the slop and at least the absolute value of
      // crossDelta. For example, slop 8, offset 12 and cross 5 store an overflowDelta of 4 and set
      // NavigationOwned.
      if (!(offset <= slop) && !(offset < Math.abs(this.crossDelta))) {
         float overflow = this.totalOffset - slop;
         if (overflow < 0.0F) {
            overflow = 0.0F;
         }

         this.overflowDelta = overflow;
         this.state = GestureState.NavigationOwned;
         return SlopResult.ClaimNavigation;
      }

      return SlopResult.Continue;
   }

   public final SlopResult resolveResult() {
      // Maps by enum ordinal, so reordering GestureState changes the results: ordinals 0 and 1
      // give null, 2 gives YieldToChild, 3 gives ClaimNavigation and 4 gives Cancelled.
      int ordinal = this.state.ordinal();
      if (ordinal != 0 && ordinal != 1) {
         if (ordinal != 2) {
            if (ordinal != 3) {
               if (ordinal == 4) {
                  return SlopResult.Cancelled;
               }

               ThrowHelpers.throwNoWhenBranchMatched();
               return null;
            }

            return SlopResult.ClaimNavigation;
         }

         return SlopResult.YieldToChild;
      }

      return null;
   }
}
