/*
 * A navigation entry's own view-model owner (ContentLambda invoke2 case 6): the entry's
 * ViewModelStore, kept by the host per entry id, with the enclosing owner's default factory and
 * creation extras, so view models asked for inside the entry live and die with the entry. args is
 * the entry's default-arguments bundle. SavedStateStoreOwner adds the enclosing saved-state
 * registry and lifecycle when the composition has them.
 */
package unnamed;

import android.os.Bundle;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public class SimpleStoreOwner implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    public final ViewModelStore store;
    public final ViewModelProvider.Factory factory;
    public final CreationExtras extras;
    public final Bundle args;

    public SimpleStoreOwner(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras, Bundle args) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
        this.args = args;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return this.store;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return this.factory;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return this.extras;
    }
}
