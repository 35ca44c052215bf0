/*
 * Static helper that reports whether two ints are equal using ==.
 */
package unnamed;

public abstract class IntCompare {

    public static final boolean intsEqual(int i, int i1) {
        return i == i1;
    }
}
