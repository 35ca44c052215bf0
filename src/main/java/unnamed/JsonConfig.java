/*
 * Fixes a pool size once per process from a system property, falling back to a built-in value.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Result;
import kotlin.text.StringsKt;

public abstract class JsonConfig {
    public static final int POOL_SIZE;

    static {
        Object value;
        try {
            String s = System.getProperty("kotlinx.serialization.json.pool.size");
            value = s != null ? StringsKt.toIntOrNull(s) : null;
        } catch (Throwable t) {
            value = ResultKt.createFailure(t);
        }
        // If the property is absent or reading or parsing it throws, the result is null, and the
        // fallback 2097152 is used.
        if (value instanceof Result.Failure) {
            value = null;
        }
        Integer num = (Integer) value;
        POOL_SIZE = num != null ? num.intValue() : 2097152;
    }
}
