/*
 * Abstract CallbackHolder that also implements CallbackHolderView and keeps a delegate for its
 * subclasses.
 */
package unnamed;

public abstract class CallbackHolderBase extends CallbackHolder implements CallbackHolderView {
    protected CallbackDelegate delegate;
}
