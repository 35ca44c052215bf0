/*
 * The clipboard as the app's text helpers (ClipboardUtils) see it; ClipboardAccessor is the one
 * implementation. No member is called through the interface itself.
 */
package unnamed;

public interface ClipboardBridge {
}
