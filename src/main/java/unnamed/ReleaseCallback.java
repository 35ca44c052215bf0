/*
 * Callback that releases the handle it is given (ResourceReleaser is the one implementation).
 */
package unnamed;

public interface ReleaseCallback {
    void release(ReleasableHandle handle);
}
