/*
 * Forwards three lifecycle events of a LifecycleOwner to a DefaultLifecycleObserver: destroy goes
 * to onDestroy, start to onStart and stop to onStop. Each event passes along the owner it was
 * raised for.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public final class LifecycleBridge implements LifecycleObserver {

    public final LifecycleOwner owner;
    public final DefaultLifecycleObserver callbacks;

    public LifecycleBridge(LifecycleOwner componentProvider, DefaultLifecycleObserver js2Var) {
        this.owner = componentProvider;
        this.callbacks = js2Var;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner componentProvider) {
        this.callbacks.onDestroy(componentProvider);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner componentProvider) {
        this.callbacks.onStart(componentProvider);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner componentProvider) {
        this.callbacks.onStop(componentProvider);
    }
}
