/*
 * A holder of six untyped fields, U to Z, that several library pieces fill in their own way:
 * EventInternal.toBuilder copies an event into it (U transport name, V code, W encoded payload,
 * X event millis, Y uptime millis, Z metadata map), and the camera pipeline's pruning queue keeps
 * its pruning function in U, its channel in Y and its ArrayDeque in Z (BridgeCoroutine case 18).
 */
package unnamed;

public final class fj {
    public Object U;
    public Object V;
    public Object W;
    public Object X;
    public Object Y;
    public Object Z;

    public fj() {
    }
}
