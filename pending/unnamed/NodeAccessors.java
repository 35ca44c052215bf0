/*
 * Static accessor returning a JsonRoot's coordinator field.
 */
package unnamed;

public abstract class NodeAccessors {
    public static final NodeProviderHolder getCoordinator(JsonRoot companion) {
        return companion.coordinator;
    }
}
