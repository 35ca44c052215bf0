/*
 * A held service resource that BridgeCoroutine label 5 releases.
 */
package unnamed;

public interface ReleasableHandle {
    void release();
}
