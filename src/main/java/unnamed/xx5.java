/*
 * Yields a composition local's value when it is read against the current composition-local map
 * (the shape of the Compose runtime's ValueHolder, which the runtime keeps internal).
 * LazyValueDelegate is one: it computes its value once, on the first read.
 */
package unnamed;

import androidx.compose.runtime.PersistentCompositionLocalMap;

public interface xx5 {
    Object a(PersistentCompositionLocalMap map);
}
