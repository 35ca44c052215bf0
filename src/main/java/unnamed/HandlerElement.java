/*
 * The type ActionHandler extends. No file names a member of it, so it has none.
 */
package unnamed;

public interface HandlerElement {
}
