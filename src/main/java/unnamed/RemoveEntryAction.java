/*
 * A deferred action that, when run, deletes the entry under key from the host SavedStateRegistry
 * (its SavedStateProvider), but only if it was built with shouldRemove true.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveEntryAction implements Function0 {
    public final boolean shouldRemove;
    public final SavedStateRegistry store;
    public final String key;

    public RemoveEntryAction(boolean z, SavedStateRegistry host, String str) {
        this.shouldRemove = z;
        this.store = host;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        boolean z = this.shouldRemove;
        SavedStateRegistry host = this.store;
        String str = this.key;
        // The removal holds the registry's lock, so it cannot interleave with other code locking that
        // object. With shouldRemove false the call changes nothing but still returns Unit. (The
        // lock and the provider map are the registry's own: unregisterSavedStateProvider.)
        if (z) {
            host.unregisterSavedStateProvider(str);
        }
        return Unit.INSTANCE;
    }
}
