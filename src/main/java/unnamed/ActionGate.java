/*
 * The observed value of BridgeCoroutine label 12; mayRun says whether the pending action may run.
 */
package unnamed;

public final class ActionGate {
    public final boolean mayRun;

    public ActionGate(boolean mayRun) {
        this.mayRun = mayRun;
    }
}
