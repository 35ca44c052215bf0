/*
 * onDispose of the lifecycle-following effect (ActionLambda kind 14): the listener is removed
 * from the host's lifecycle (a null host had none registered).
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;

public final class ComponentCleanup implements DisposableEffectResult {
    public final LifecycleOwner host;
    public final ComponentListener listener;
    public final LifecycleHolder holder;
    public final int kind;

    public ComponentCleanup(LifecycleOwner host, ComponentListener listener, LifecycleHolder holder, int kind) {
        this.host = host;
        this.listener = listener;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (host != null) {
            host.getLifecycle().removeObserver(listener);
        }
    }
}
