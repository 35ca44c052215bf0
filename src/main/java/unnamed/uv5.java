/*
 * A camera use case as BridgeCoroutine label 14 sees it: o is the session settings it asks for.
 */
package unnamed;

public final class uv5 {
    public final SessionSpec o;

    public uv5(SessionSpec o) {
        this.o = o;
    }
}
