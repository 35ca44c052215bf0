/*
 * ReleaseCallback that calls release on the Releasable it is given.
 */
package unnamed;

public final class ResourceReleaser implements ReleaseCallback {
    @Override // unnamed.ReleaseCallback
    public final void release(Releasable closeable) {
        closeable.release();
    }
}
