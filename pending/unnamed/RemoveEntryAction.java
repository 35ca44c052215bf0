/*
 * A deferred action that, when run, deletes the entry under key from the host's EntryRegistry, but
 * only if it was built with shouldRemove true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveEntryAction implements Function0 {
    public final boolean shouldRemove;
    public final PreferenceHost store;
    public final String key;

    public RemoveEntryAction(boolean z, PreferenceHost host, String str) {
        this.shouldRemove = z;
        this.store = host;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        boolean z = this.shouldRemove;
        PreferenceHost host = this.store;
        String str = this.key;
        // The removal holds registry.lock, so it cannot interleave with other code locking that
        // object. With shouldRemove false the call changes nothing but still returns VoidResult.
        if (z) {
            EntryRegistry registry = (EntryRegistry) host.registry;
            synchronized (registry.lock) {
                RegistryEntry entry = (RegistryEntry) registry.entries.remove(str);
            }
        }
        return Unit.INSTANCE;
    }
}
