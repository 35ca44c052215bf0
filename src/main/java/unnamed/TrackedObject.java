/*
 * An object whose resources are released when its last holder lets go (ActionLambda's no-argument
 * kind 0 releases it, then drops one count from its metadata).
 */
package unnamed;

public interface TrackedObject {
    void release();
}
