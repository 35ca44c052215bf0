/*
 * Access-ordered map of at most ten entries that loads missing values on demand and reports each
 * evicted value to a listener.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/** @noinspection unchecked*/
public final class BoundedCache extends LinkedHashMap {
    public final Function1 loader;
    public final Function1 evictionListener;

    public BoundedCache(Function1 e, Function1 fn) {
        super(10, 0.75f, true);
        this.loader = e;
        this.evictionListener = fn;
    }

    /**
     * Lookup and load run under the instance lock. A null from the loader is stored but still
     * reads as a miss, so the loader runs again next time.
     */
    public final Object get(Object key) {
        Object obj;
        synchronized (this) {
            obj = super.get(key);
            if (obj == null) {
                obj = this.loader.invoke(key);
                put(key, obj);
            }
        }
        return obj;
    }

    /**
     * After each insert, if more than ten entries are held, the least recently accessed value goes
     * to the listener and then its entry is removed.
     */
    public final boolean removeEldestEntry(Map.Entry eldest) {
        eldest.getClass();
        boolean z = super.size() > 10;
        if (z) {
            this.evictionListener.invoke(eldest.getValue());
        }
        return z;
    }
}
