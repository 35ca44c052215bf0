/*
 * An action view that is told when it is expanded into, or collapsed out of, the Toolbar.
 */
package unnamed;

public interface sm0 {
}
