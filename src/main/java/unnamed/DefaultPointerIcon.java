/*
 * PointerIconBase subclass with one shared DEFAULT instance built from a null string and 2.
 */
package unnamed;

public final class DefaultPointerIcon extends PointerIconBase {
    public DefaultPointerIcon(String str, int i) {
        super(str, i);
    }

    public static final DefaultPointerIcon DEFAULT = new DefaultPointerIcon(null, 2);
}
