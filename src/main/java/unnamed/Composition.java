/*
 * The inner composition state of a CompositionImpl: root state, applier and idle flag.
 */
package unnamed;

public final class Composition {
    /** Root state; hasPendingWork marks that work is waiting. */
    public MutableTruthTable rootState = new MutableTruthTable();
    /** The applier, or null when none is attached. */
    public Applier applier;
    /** True while nothing is being composed. */
    public boolean isIdle = true;
}
