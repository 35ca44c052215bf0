/*
 * The capture session settings one camera use case asks for (g: its repeating capture), and the
 * merge of several of them made by jv4.
 */
package unnamed;

public final class SessionSpec {
    public final CaptureSpec g;

    public SessionSpec(CaptureSpec g) {
        this.g = g;
    }
}
