/*
 * The view-side type of a callback holder (CallbackHolderBase is one); it declares nothing itself.
 */
package unnamed;

public interface CallbackHolderView {
}
