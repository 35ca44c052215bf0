/*
 * Marks a navigation destination key: the objects kept on NavigationState's back stack and
 * registered on a RouteBuilder by their class.
 */
package unnamed;

public interface NavRoute {
}
