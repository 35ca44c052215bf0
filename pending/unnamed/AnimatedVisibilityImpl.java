/*
 * Constructors forwarding to nr5: a raw initial state is wrapped in uc3, parent defaults to null
 * and label defaults to AnimatedVisibility.
 */
package unnamed;

public final class AnimatedVisibilityImpl extends nr5 {
   public AnimatedVisibilityImpl(Object initialState, String label) {
      super(new uc3(initialState), null, label);
   }

   public AnimatedVisibilityImpl(uc3 transitionState, nr5 parent, String label) {
      super(transitionState, parent, label);
   }

   public AnimatedVisibilityImpl(uc3 transitionState) {
      super(transitionState, null, "AnimatedVisibility");
   }
}
