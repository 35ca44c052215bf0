/*
 * A node drawn in a layer whose shape, clip and outline bounds are re-resolved after every layer
 * block run (ActionLambda's no-argument kind 4); owner is the view redrawn when they change.
 */
package unnamed;

import android.view.View;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Shape;

public final class LayerNode {
    public static final LayerScope SCOPE = new LayerScope();

    public final View owner;
    public Shape lastShape;
    public boolean lastClip;
    public Rect lastBounds;
    public Rect lastRoundedBounds;
    public boolean initialized;

    public LayerNode(View owner) {
        this.owner = owner;
    }
}
