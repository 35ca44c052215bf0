/*
 * Observes a host lifecycle for a LifecycleHolder (ActionLambda kind 14): every event moves the
 * holder to the event's target state.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ComponentListener implements LifecycleEventObserver {
    public final int kind;
    public final LifecycleHolder holder;

    public ComponentListener(int kind, LifecycleHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        holder.state = event.getTargetState();
        holder.refresh();
    }
}
