/*
 * The applier of a Composition, with its dirty flag.
 */
package unnamed;

public final class Applier {
    /** Set when the applier has changes to apply. */
    public boolean dirty;
}
