/*
 * Constructors forwarding to the real animation Transition (its TransitionInstance; held, not extended): a
 * raw initial state is wrapped in a MutableTransitionState, parent defaults to null and label
 * defaults to AnimatedVisibility.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionInstance;

public final class AnimatedVisibilityImpl {
   public final Transition transition;

   public AnimatedVisibilityImpl(Object initialState, String label) {
      this.transition = new TransitionInstance(new MutableTransitionState(initialState), null, label);
   }

   public AnimatedVisibilityImpl(MutableTransitionState transitionState, Transition parent, String label) {
      this.transition = new TransitionInstance(transitionState, parent, label);
   }

   public AnimatedVisibilityImpl(MutableTransitionState transitionState) {
      this.transition = new TransitionInstance(transitionState, null, "AnimatedVisibility");
   }
}
