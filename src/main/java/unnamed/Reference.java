/*
 * Holds an optional Bundler (SwitchedTask kind 16 saves through it).
 */
package unnamed;

public final class Reference {
    /** The state saver, or null. */
    public Bundler bundler;
}
