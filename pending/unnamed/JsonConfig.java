/*
 * Fixes a pool size once per process from a system property, falling back to a built-in value.
 */
package unnamed;

public abstract class JsonConfig {
    public static final int POOL_SIZE;

    static {
        Object value;
        try {
            String s = System.getProperty("kotlinx.serialization.json.pool.size");
            value = s != null ? StringUtilsKt.parse(s) : null;
        } catch (Throwable t) {
            value = new Failure(t);
        }
        // If the property is absent or reading or parsing it throws, the result is null, and the
        // fallback 2097152 is used.
        if (value instanceof Failure) {
            value = null;
        }
        Integer num = (Integer) value;
        POOL_SIZE = num != null ? num.intValue() : 2097152;
    }
}
