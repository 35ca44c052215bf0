/*
 * A destination that is the root of the tab pages: popping toward the tabs stops at it.
 */
package unnamed;

public interface TabRootDestination extends NavRoute {
}
