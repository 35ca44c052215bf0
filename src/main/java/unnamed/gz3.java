/*
 * A pipeline phase inserted before another.
 */
package unnamed;

public final class gz3 extends te2 {
    public gz3() {
    }
}
