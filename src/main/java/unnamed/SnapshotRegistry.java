/*
 * The registered snapshot apply handlers (Function2s); SnapshotApplier replaces the list under
 * lock with a copy that has one more handler.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SnapshotRegistry {
    public static final Object lock = new Object();
    public static List handlers = Collections.emptyList();

    private SnapshotRegistry() {
    }
}
