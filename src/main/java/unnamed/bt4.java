/*
 * One of the numbering bases CaptureFactory keeps as constants (0 to 4).
 */
package unnamed;

public final class bt4 {
    public final int base;

    public bt4(int base) {
        this.base = base;
    }
}
