/*
 * The common type of the app's event listeners (EventHandler is one); it declares nothing itself.
 */
package unnamed;

public interface BaseListener {
}
