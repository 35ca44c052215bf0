/*
 * Static helpers that delegate to java.util.Objects for null-tolerant equality and for hashing
 * several values together.
 */
package unnamed;

public abstract class ObjectsSupport {
    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static int hashOf(Object... objects) {
        // The hash depends on the order of the arguments as well as their values.
        return java.util.Objects.hash(objects);
    }
}
