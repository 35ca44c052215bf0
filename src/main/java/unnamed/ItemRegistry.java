/*
 * A registry of entries for one source, restored from a saved map (ActionLambda kind 5 builds
 * it; kind 4 adds an entry while its effect is active).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ItemRegistry {
    public final Object source;
    public final Map restored;
    public final Object ref;
    public final List entries = new ArrayList();

    public ItemRegistry(Object source, Map restored, Object ref) {
        this.source = source;
        this.restored = restored;
        this.ref = ref;
    }
}
