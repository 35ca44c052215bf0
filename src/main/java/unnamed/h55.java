/*
 * An option of a camera stream configuration (tb5); tb5.e is the default.
 */
package unnamed;

public final class h55 {
    public final String name;

    public h55(String name) {
        this.name = name;
    }
}
