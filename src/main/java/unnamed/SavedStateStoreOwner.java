/*
 * A navigation entry's view-model owner that also carries the enclosing saved-state registry and
 * lifecycle (ContentLambda invoke2 case 6, when a SavedStateRegistryOwner is in the composition);
 * see SimpleStoreOwner.
 */
package unnamed;

import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

public final class SavedStateStoreOwner extends SimpleStoreOwner implements SavedStateRegistryOwner {
    public final SavedStateRegistry registry;
    public final Lifecycle lifecycle;

    public SavedStateStoreOwner(SavedStateRegistry registry, ViewModelStore store, Lifecycle lifecycle, ViewModelProvider.Factory factory, CreationExtras extras, Bundle args) {
        super(store, factory, extras, args);
        this.registry = registry;
        this.lifecycle = lifecycle;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return this.registry;
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycle;
    }
}
