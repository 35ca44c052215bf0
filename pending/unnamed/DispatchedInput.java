/*
 * Base for inputs attached to a NavigationEventDispatcher, with empty removal and enabled-change
 * hooks that subclasses may override.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigationevent.NavigationEventDispatcher;
import androidx.navigationevent.NavigationEventProcessor;
import androidx.navigationevent.NavigationEventHandler;
import androidx.navigationevent.NavigationEventTransitionState;

public abstract class DispatchedInput {
    public boolean dispatched;
    public NavigationEventDispatcher dispatcher;

    /**
     * Needs a dispatcher; with none it only calls fp.f with a message and leaves dispatched
     * unchanged.
     */
    public final void detach() {
        NavigationEventDispatcher current = dispatcher;
        if (current != null) {
            if (!dispatched) {
                current.e(this, null);
            }
            current.d();
            if (current.h()) {
                NavigationEventProcessor processor = current.e;
                gm3 fallback = current.b;
                processor.getClass();
                // Only when the processor's h is this input and g is -1 does detach take the
                // handler (falling back to c(-1)) and clear f, g and h before notifying.
                if (this.equals(processor.h) && -1 == processor.g) {
                    NavigationEventHandler handler = processor.f;
                    if (handler == null) {
                        handler = processor.c(-1);
                    }
                    processor.f = null;
                    processor.g = 0;
                    processor.h = null;
                    NavigationEventTransitionState.Idle event = NavigationEventTransitionState.Idle.INSTANCE;
                    // With no handler, the fallback's runnable runs if a fallback exists;
                    // otherwise the handler gets the event and d is called. Either way
                    // processor.a.k follows.
                    if (handler == null) {
                        if (fallback != null) {
                            ((jm3) fallback.a).a.run();
                        }
                    } else {
                        handler.d = event;
                        handler.d();
                    }
                    processor.a.k(null, event);
                }
            }
            dispatched = false;
        } else {
            Intrinsics.throwIllegalState("This input is not added to any dispatcher.");
        }
    }

    public void onRemoved() {

    }

    public void onEnabledChanged(boolean z) {

    }
}
