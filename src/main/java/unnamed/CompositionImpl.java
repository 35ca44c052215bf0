/*
 * A composition root: its inner composition, its nodes and the requests to recompose or apply.
 */
package unnamed;

public class CompositionImpl {
    /** The inner composition. */
    public Composition composition = new Composition();
    /** Snapshot handle, or null when there is none. */
    public Object snapshotHandle;
    private final NodeArrayList children = new NodeArrayList();
    /** True while invalidations are pending. */
    public boolean invalidationsPending;
    /** True once a recompose was requested. */
    public boolean recomposeRequested;
    /** True once an apply was requested. */
    public boolean applyRequested;

    public final Object nodes() {
        return this.children;
    }

    public final boolean hasInvalidations() {
        return this.invalidationsPending;
    }

    /** Requests a recomposition; flags is the mask of the defaulted arguments. */
    public static void scheduleRecompose(CompositionImpl composition, boolean force, int flags) {
        composition.recomposeRequested = true;
        composition.invalidationsPending = true;
    }

    /** Requests an apply; flags is the mask of the defaulted arguments. */
    public static void scheduleApply(CompositionImpl composition, boolean force, int flags) {
        composition.applyRequested = true;
        composition.invalidationsPending = true;
    }
}
