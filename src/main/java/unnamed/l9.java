/*
 * One of the three levels CaptureFactory keeps as constants (0, 1, 2).
 */
package unnamed;

public final class l9 {
    public final int level;

    public l9(int level) {
        this.level = level;
    }
}
