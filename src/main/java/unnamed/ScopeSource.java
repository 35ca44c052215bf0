/*
 * Gives access to the current ScopeState (SwitchedTask kind 23).
 */
package unnamed;

public class ScopeSource {
    private ScopeState scopeState;

    /** The current scope state; set with setScope. */
    public final ScopeState getScope() {
        return this.scopeState;
    }

    public final void setScope(ScopeState scope) {
        this.scopeState = scope;
    }
}
