/*
 * Pairs a fixed recompose scope (the composer's RecomposeScopeImpl) with flags and a value that
 * callers may overwrite.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImpl;

public final class ScopeEntry {

    public final RecomposeScopeImpl scope;
    public int flags;
    public Object value;

    public ScopeEntry(RecomposeScopeImpl scope, int flags, Object value) {
        this.scope = scope;
        this.flags = flags;
        this.value = value;
    }
}
