/*
 * Pairs a fixed cc4 scope with flags and a value that callers may overwrite.
 */
package unnamed;

public final class ScopeEntry {

    public final cc4 scope;
    public int flags;
    public Object value;

    public ScopeEntry(cc4 scope, int flags, Object value) {
        this.scope = scope;
        this.flags = flags;
        this.value = value;
    }
}
