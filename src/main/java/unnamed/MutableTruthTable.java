/*
 * The root state flags of a Composition.
 */
package unnamed;

public final class MutableTruthTable {
    /** Set when work is pending on the root. */
    public boolean hasPendingWork;
}
