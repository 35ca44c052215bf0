/*
 * Four fixed instances carry the integer codes 0 to 3, from COMPACT up to LARGE.
 */
package unnamed;

public final class SizeClass {
    public static final SizeClass COMPACT = new SizeClass(0);
    public static final SizeClass MEDIUM = new SizeClass(1);
    public static final SizeClass EXPANDED = new SizeClass(2);
    public static final SizeClass LARGE = new SizeClass(3);

    public SizeClass(int val) {
        this.value = val;
    }

    public final int value;
}
