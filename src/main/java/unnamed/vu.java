/*
 * The observed value of BridgeCoroutine label 12; b says whether the pending action may run.
 */
package unnamed;

public final class vu {
    public final boolean b;

    public vu(boolean b) {
        this.b = b;
    }
}
