/*
 * Keeps two class-keyed maps: a for encoders registered through a(), b for the defaults set for
 * String, Boolean and Date. Registering a type in one map removes it from the other, so each type
 * sits in at most one.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class ki2 implements bj1 {
    public static final ji2 e = new ji2();
    public final HashMap a = new HashMap<>();
    public final HashMap b = new HashMap<>();
    public final hi2 c = hi2.b;
    public boolean d = false;

    public ki2() {
        b.put(String.class, ii2.b);
        a.remove(String.class);
        b.put(Boolean.class, ii2.c);
        a.remove(Boolean.class);
        b.put(Date.class, e);
        a.remove(Date.class);
    }

    @Override
    public final bj1 a(Class type, BiConsumerFn encoder) {
        // Overrides any default for the type; returning this allows chained registrations.
        a.put(type, encoder);
        b.remove(type);
        return this;
    }
}
