/*
 * Casts value to Function2 and, while holding SnapshotRegistry.lock, replaces
 * SnapshotRegistry.handlers with that collection plus the function.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

public final class SnapshotApplier {
    public final Object value;

    public SnapshotApplier(Object value) {
        this.value = value;
    }

    public void apply() {
        Function2 function2 = (Function2) this.value;
        Object lock = SnapshotRegistry.lock;
        synchronized (lock) {
            SnapshotRegistry.handlers = CollectionsKt.plus(SnapshotRegistry.handlers, function2);
        }
    }
}
