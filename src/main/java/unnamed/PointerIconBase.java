/*
 * A named pointer icon of one system type (DefaultPointerIcon is one).
 */
package unnamed;

public abstract class PointerIconBase {
    public final String name;
    public final int type;

    public PointerIconBase(String name, int type) {
        this.name = name;
        this.type = type;
    }
}
