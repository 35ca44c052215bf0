/*
 * Binds a composition to its host view's lifecycle (ActionLambda's default kind): the content is
 * kept until the lifecycle reaches CREATED and is then set on the composition; a destroyed
 * lifecycle marks the binding attached no more and disposes the composition.
 */
package unnamed;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function2;

public final class LifecycleBinding implements LifecycleEventObserver {
    public final Composition callbacks;
    public boolean attached;
    public Lifecycle registry;
    public Object content;

    public LifecycleBinding(Composition composition) {
        this.callbacks = composition;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            attached = true;
            callbacks.dispose();
        } else if (event == Lifecycle.Event.ON_CREATE && !attached && content != null) {
            callbacks.setContent((Function2) content);
        }
    }
}
