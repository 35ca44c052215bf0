/*
 * A layout layer that hands measuring, intrinsic sizing and alignment-line queries to its
 * LayoutModifier, passing itself and the wrapped placeable. Placement runs placeInternal and then
 * placeAndRestore. Drawing renders the wrapped layer first and may overlay a bounds outline. A
 * ServiceNodeWrapper delegate is created at construction when the layout node already has an
 * outerWrapper, and otherwise on demand through ensureDelegate.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.SkiaBackedPaint_skikoKt;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.Modifier;
public final class LayoutModifierNode extends LayerPlaceable {
    public static final Paint layoutBoundsPaint;
    public androidx.compose.ui.node.LayoutModifierNode layoutModifier;
    public ServiceNodeWrapper delegate;

    public LayoutModifierNode(final LayoutNode layoutNode, final androidx.compose.ui.node.LayoutModifierNode layoutModifier) {
        super(layoutNode);
        this.layoutModifier = layoutModifier;
        delegate = layoutNode.outerWrapper != null ? new ServiceNodeWrapper(this) : null;
        // A modifier whose node carries flag 0x200 is refused: the state is logged and throw null
        // raises a NullPointerException.
        if ((((Modifier.Node) layoutModifier).getNode().flags & 0x200) != 0) {
            Intrinsics.throwIllegalState();
            throw null;
        }
    }

    @Override
    public final Modifier.Node getLayoutNode() {
        return ((Modifier.Node) layoutModifier).getNode();
    }

    @Override
    public final LayoutDelegate getDelegate() {
        return delegate;
    }

    @Override
    public final void ensureDelegate() {
        if (delegate == null) {
            delegate = new ServiceNodeWrapper(this);
        }
    }

    public final void placeAndRestore() {
        boolean isPlacedTop;
        // A detached node skips layer invalidation and the placement pass.
        if (detached) {
            return;
        }
        invalidateLayers();
        OuterLayoutWrapper wrapped = this.wrapped;
        wrapped.getClass();
        // The wrapped layer's isPlacedTop takes this node's value only while place() runs and is
        // then put back.
        isPlacedTop = wrapped.isPlacedTop;
        wrapped.isPlacedTop = this.isPlacedTop;
        getPlacementScope().place();
        wrapped.isPlacedTop = isPlacedTop;
    }

    @Override
    public final void placeAt(long position, float zIndex, Function1 composableFunction) {
        placeInternal(position, zIndex, composableFunction, null);
        placeAndRestore();
    }

    @Override
    public final void placeWithLayer(long position, float zIndex, GraphicsLayer layerBlock) {
        placeInternal(position, zIndex, null, layerBlock);
        placeAndRestore();
    }

    @Override
    public final void drawLayoutBounds(Canvas canvas, GraphicsLayer paint) {
        LayerPlaceable layerPlaceable = this.wrapped;
        layerPlaceable.getClass();
        layerPlaceable.drawContent(canvas, paint);
        if (((PlacementOwner) OwnerLookup.find(layoutNode)).getShowLayoutBounds()) {
            LayerPlaceable layerPlaceable2 = this.wrapped;
            // The outline is drawn only when layout bounds are shown and the wrapped layer differs
            // from this one in size or sits at a non-zero offset.
            if (layerPlaceable2 != null && (!PackedSize.isSameSize(measuredSize, layerPlaceable2.measuredSize) || !IntOffsets.equal(layerPlaceable2.position, 0L))) {
                long size = measuredSize;
                // measuredSize holds width in its upper and height in its lower 32 bits; the
                // half-unit inset gives a 100 × 40 node the rectangle (0.5, 0.5) to (99.5, 39.5).
                canvas.drawRect(0.5f, 0.5f, ((int) (size >> 32)) - 0.5f, ((int) (size & 0xFFFFFFFFL)) - 0.5f, layoutBoundsPaint);
            }
        }
    }

    @Override
    public final Placeable measure(long constraints) {
        // Constraints are recorded before the modifier measures, and finishMeasurement runs only
        // after the result is set.
        updateConstraints(constraints);
        androidx.compose.ui.node.LayoutModifierNode modifier = this.layoutModifier;
        LayerPlaceable wrapper = this.wrapped;
        // getClass() serves as a null check: measuring without a wrapped layer throws
        // NullPointerException.
        wrapper.getClass();
        setMeasuredResult(modifier.measure(this, wrapper, constraints));
        finishMeasurement();
        return this;
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        androidx.compose.ui.node.LayoutModifierNode modifier = this.layoutModifier;
        LayerPlaceable wrapper = this.wrapped;
        wrapper.getClass();
        return modifier.minIntrinsicWidth(this, wrapper, height);
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        androidx.compose.ui.node.LayoutModifierNode modifier = this.layoutModifier;
        LayerPlaceable wrapper = this.wrapped;
        wrapper.getClass();
        return modifier.minIntrinsicHeight(this, wrapper, width);
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        androidx.compose.ui.node.LayoutModifierNode modifier = this.layoutModifier;
        LayerPlaceable wrapper = this.wrapped;
        wrapper.getClass();
        return modifier.maxIntrinsicWidth(this, wrapper, height);
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        androidx.compose.ui.node.LayoutModifierNode modifier = this.layoutModifier;
        LayerPlaceable wrapper = this.wrapped;
        wrapper.getClass();
        return modifier.maxIntrinsicHeight(this, wrapper, width);
    }

    @Override
    public final int getAlignmentLine(AlignmentLine alignmentLine) {
        LayoutDelegate delegate = this.delegate;
        // With a delegate the lookup goes through it; otherwise AlignmentUtils computes the line
        // from this node.
        if (delegate != null) {
            return delegate.lookupAlignmentLine(alignmentLine);
        }
        return AlignmentUtils.calculate(this, alignmentLine);
    }

    public final void setLayoutModifier(androidx.compose.ui.node.LayoutModifierNode modifier) {
        // A different modifier carrying flag 0x200 is only logged and not stored; an equal one is
        // stored even with the flag.
        if (!modifier.equals(this.layoutModifier) && (((Modifier.Node) modifier).getNode().flags & 0x200) != 0) {
            Intrinsics.throwIllegalState();
        } else {
            this.layoutModifier = modifier;
        }
    }

    static {
        Paint paint = SkiaBackedPaint_skikoKt.Paint();
        paint.setColor(Color.LAYOUT_BOUNDS);
        paint.setStrokeWidth(1.0f);
        paint.setStyle(1);
        layoutBoundsPaint = paint;
    }
}
