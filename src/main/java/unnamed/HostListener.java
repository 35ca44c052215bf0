/*
 * A listener registered on an ObserverHost, with its kind.
 */
package unnamed;

public final class HostListener {
    public final int kind;
    public final ObserverHost host;

    public HostListener(int kind, ObserverHost host) {
        this.kind = kind;
        this.host = host;
    }
}
