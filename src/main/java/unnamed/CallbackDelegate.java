/*
 * The delegate a CallbackHolderBase keeps for its subclasses; it declares nothing itself.
 */
package unnamed;

public interface CallbackDelegate {
}
