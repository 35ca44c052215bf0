/*
 * Listener interface whose onFrame and onUpdate defaults do nothing.
 */
package unnamed;

public interface ChangeListener extends NodeListener, NodeHandle {

    @Override
    default void onFrame(long l) {
    }

    default void onUpdate(LayerTransform transform) {
    }
}
