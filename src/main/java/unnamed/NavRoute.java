/*
 * Marks a navigation destination key: the objects kept on NavigationState's back stack and
 * registered on a RouteBuilder by their class. Serializable, as the back stack goes into the
 * activity's saved state (NavigationState.saver).
 */
package unnamed;

public interface NavRoute extends java.io.Serializable {
}
