/*
 * Posted to the view's thread when a LifecycleBinding is first bound off that thread
 * (ActionLambda's default kind): stores the lifecycle on the binding and registers it there.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class DeferredRegister implements Runnable {
    public final int kind;
    public final LifecycleBinding binding;
    public final Lifecycle registry;

    public DeferredRegister(int kind, LifecycleBinding binding, Lifecycle registry) {
        this.kind = kind;
        this.binding = binding;
        this.registry = registry;
    }

    @Override
    public void run() {
        binding.registry = registry;
        registry.addObserver(binding);
    }
}
