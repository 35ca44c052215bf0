/*
 * Constructors forwarding to the real animation Transition (final, so it is held, not extended): a
 * raw initial state is wrapped in a MutableTransitionState, parent defaults to null and label
 * defaults to AnimatedVisibility.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.animation.core.Transition;

public final class AnimatedVisibilityImpl {
   public final Transition transition;

   public AnimatedVisibilityImpl(Object initialState, String label) {
      this.transition = new Transition(new MutableTransitionState(initialState), null, label);
   }

   public AnimatedVisibilityImpl(MutableTransitionState transitionState, Transition parent, String label) {
      this.transition = new Transition(transitionState, parent, label);
   }

   public AnimatedVisibilityImpl(MutableTransitionState transitionState) {
      this.transition = new Transition(transitionState, null, "AnimatedVisibility");
   }
}
