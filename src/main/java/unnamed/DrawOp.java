/*
 * The draw block a cached draw (ActionLambda kind 18) returns: it captures the target, the tint,
 * the graphics layer obtained from the cache scope and a path made for this cache pass, and draws
 * the node's content.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawOp implements Function1 {
    public final Object target;
    public final Object color;
    public final GraphicsLayer layer;
    public final Path shared;
    public final int kind;

    public DrawOp(Object target, Object color, GraphicsLayer layer, Path shared, int kind) {
        this.target = target;
        this.color = color;
        this.layer = layer;
        this.shared = shared;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ((ContentDrawScope) scope).drawContent();
        return Unit.INSTANCE;
    }
}
