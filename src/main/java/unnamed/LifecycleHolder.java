/*
 * A lifecycle owner that follows its host's lifecycle (ActionLambda kind 14): state is the state
 * the host last moved to, and refresh moves this owner's own lifecycle there.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class LifecycleHolder implements LifecycleOwner {
    public Lifecycle.State state = Lifecycle.State.INITIALIZED;
    private final LifecycleRegistry registry = LifecycleRegistry.Companion.createUnsafe(this);

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    public void refresh() {
        registry.setCurrentState(state);
    }
}
