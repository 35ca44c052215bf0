/*
 * Collects the app's destinations: route binds a destination key class (a KClass, as the
 * registrations pass it) to the composable content drawn for a key of that class. contentFor
 * finds the content of a back-stack key by its class.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KClass;

public final class RouteBuilder {
    public final Map<Class<?>, Function3> routes = new LinkedHashMap<>();

    /** Registers (or replaces) the content of the destinations of one key class. */
    public final void route(KClass key, Function3 content) {
        routes.put(JvmClassMappingKt.getJavaClass(key), content);
    }

    /** The content registered for this key's class, or null when none is. */
    public final Function3 contentFor(Object key) {
        return key == null ? null : routes.get(key.getClass());
    }

    public final boolean isRegistered(Object key) {
        return contentFor(key) != null;
    }
}
