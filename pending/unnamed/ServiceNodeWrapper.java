/*
 * Layout node wrapper that hands every measurement query to its owner's layout modifier, passing
 * itself and the delegate of the owner's wrapped node as the inner layer. Measuring stores the
 * constraints first and then records the modifier's result. Alignment lines are computed and then
 * cached.
 */
package unnamed;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.Placeable;

public final class ServiceNodeWrapper extends AbstractJob {
    public final LayoutModifierNode owner;

    public ServiceNodeWrapper(LayoutModifierNode owner) {
        super(owner);
        this.owner = owner;
    }

    /**
     * Computes the position for the given line and stores it in cachedAlignmentLines before
     * returning it.
     */
    @Override
    public final int getAlignmentLine(AlignmentLine line) {
        int b = AlignmentLines.calculate(this, line);
        cachedAlignmentLines.set(b, line);
        return b;
    }

    /**
     * Each intrinsic query needs a non-null wrapped delegate, checked by getClass, and returns
     * whatever the modifier computes for the given size.
     */
    @Override
    public final int minIntrinsicWidth(int i) {
        androidx.compose.ui.node.LayoutModifierNode modifier = this.owner.layoutModifier;
        AbstractJob layoutNodeWrapper = this.owner.wrapped.delegate();
        layoutNodeWrapper.getClass();
        return modifier.minIntrinsicWidth(this, layoutNodeWrapper, i);
    }

    /**
     * The constraints are set before the modifier measures, and the wrapper returns itself as the
     * placeable.
     */
    @Override
    public final Placeable measure(long constraints) {
        setConstraints(constraints);
        ConstraintValues.box(constraints);
        androidx.compose.ui.node.LayoutModifierNode modifier = this.owner.layoutModifier;
        AbstractJob layoutNodeWrapper = this.owner.wrapped.delegate();
        layoutNodeWrapper.getClass();
        setMeasureResult(modifier.measure(this, layoutNodeWrapper, constraints));
        return this;
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        androidx.compose.ui.node.LayoutModifierNode modifier = this.owner.layoutModifier;
        AbstractJob layoutNodeWrapper = this.owner.wrapped.delegate();
        layoutNodeWrapper.getClass();
        return modifier.maxIntrinsicWidth(this, layoutNodeWrapper, i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        androidx.compose.ui.node.LayoutModifierNode modifier = this.owner.layoutModifier;
        AbstractJob layoutNodeWrapper = this.owner.wrapped.delegate();
        layoutNodeWrapper.getClass();
        return modifier.minIntrinsicHeight(this, layoutNodeWrapper, i);
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        androidx.compose.ui.node.LayoutModifierNode modifier = this.owner.layoutModifier;
        AbstractJob layoutNodeWrapper = this.owner.wrapped.delegate();
        layoutNodeWrapper.getClass();
        return modifier.maxIntrinsicHeight(this, layoutNodeWrapper, i);
    }
}
