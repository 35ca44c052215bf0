/*
 * ReleaseCallback that calls release on the ReleasableHandle it is given.
 */
package unnamed;

public final class ResourceReleaser implements ReleaseCallback {
    @Override // unnamed.ReleaseCallback
    public final void release(ReleasableHandle closeable) {
        closeable.release();
    }
}
