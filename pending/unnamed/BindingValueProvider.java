/*
 * Produces a value by first pushing the host's current binding (a Transition.Segment) into the
 * TransitionAnimationState store, then reading its value. keyFn converts binding keys; valueFn
 * builds the FiniteAnimationSpec stored for each binding.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.State;

public final class BindingValueProvider implements State {
    public final Transition.DeferredAnimation host;
    public final Transition.TransitionAnimationState store;
    public Function1 valueFn;
    public Function1 keyFn;

    public BindingValueProvider(Transition.DeferredAnimation hostState, Transition.TransitionAnimationState hostProvider, Function1 valueFn, Function1 keyFn) {
        this.host = hostState;
        this.store = hostProvider;
        this.valueFn = valueFn;
        this.keyFn = keyFn;
    }

    public final void applyBinding(Transition.Segment binding, Object obj, AnimationVector resource) {
        Object convertedKey = this.keyFn.invoke(binding.getTargetState());
        // When host.c.h() is true, the key from binding.b() is converted as well and passed with
        // the converted d() key to store.j. Otherwise store.k gets the d() key together with the
        // extra obj and resource.
        if (this.host.c.h()) {
            this.store.updateInitialAndTargetValue$animation_core(this.keyFn.invoke(binding.getInitialState()), convertedKey, (FiniteAnimationSpec) this.valueFn.invoke(binding));
        } else {
            this.store.updateTargetValue$animation_core(convertedKey, (FiniteAnimationSpec) this.valueFn.invoke(binding), obj, resource);
        }
    }

    @Override // androidx.compose.runtime.State
    public final Object getValue() {
        // Every read re-applies host.c.f() with null extras first, so the returned value follows
        // the binding current at call time.
        applyBinding(this.host.c.f(), null, null);
        return this.store.getValue();
    }
}
