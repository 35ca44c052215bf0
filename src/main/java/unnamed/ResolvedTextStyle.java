/*
 * Resolves a text style against layout direction, loads its font, and derives minimum and maximum
 * height bounds from a TextMeasurer run. It then coerces the child's measured and intrinsic
 * heights into those bounds. onAttach resolves the style, loads the font handle, starts observing
 * reads and marks the bounds dirty. measure and the intrinsic queries recompute the bounds only
 * while dirty. Density, layout direction and observed-read changes set dirty again and invalidate
 * measurement. onDetach drops the style and the font handle.
 */
package unnamed;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.LayoutModifierNodeKt;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import kotlin.ranges.RangesKt;
import androidx.collection.FloatList;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.collections.MapsKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class ResolvedTextStyle extends BaseNode implements ObserverModifierNode, LayoutModifierNode, CompositionLocalConsumerModifierNode {
    public TextStyle styleSource;
    /**
     * Set by attach and by every change callback; cleared only after updateBounds has run.
     */
    public boolean dirty;
    /**
     * Null before attach and after detach; getResolvedStyle throws while it is null.
     */
    public TextStyle resolvedStyle;
    /**
     * This and maxWidthSpec are the inputs clampSpec turns into resolvedMin and resolvedMax, which
     * are then used as heights.
     */
    public int minWidthSpec;
    public int maxWidthSpec;
    public State fontHandle;
    /**
     * -1 marks a bound as unset; measure checks for it.
     */
    public int resolvedMin;
    public int resolvedMax;

    /**
     * The normalisation below writes back to the fields. A later measure still gets the same
     * result, because coercing 0 or Integer.MAX_VALUE into the constraints yields their minimum or
     * maximum, just as the -1 branches do.
     */
    public final void resolveBounds(final Density scope) {
        if (this.dirty) {
            this.updateBounds(
                scope,
                this.getResolvedStyle(),
                (FontFamily.Resolver)CompositionLocalConsumerModifierNodeKt.currentValueOf(this, CompositionLocalsKt.getLocalFontFamilyResolver())
            );
            this.dirty = false;
        }
        // A negative minimum falls back to 0, an unset maximum (-1) to no limit
        this.resolvedMin = ((this.resolvedMin >= 0) ? this.resolvedMin : 0);
        this.resolvedMax = ((this.resolvedMax == -1) ? Integer.MAX_VALUE : this.resolvedMax);
    }
    
    public final TextStyle getResolvedStyle() {
        final TextStyle textStyleSpec = this.resolvedStyle;
        if (textStyleSpec == null) {
            throw CommonUtils.createChecked("Resolved style is not set.");
        }
        return textStyleSpec;
    }
    
    @Override
    public final int minIntrinsicHeight(final IntrinsicMeasureScope scope, final IntrinsicMeasurable measurable, final int i) {
        this.resolveBounds(scope);
        // With equal bounds the child is never queried.
        if (this.resolvedMin == this.resolvedMax) {
            return this.resolvedMin;
        }
        final int minIntrinsicWidth = measurable.minIntrinsicHeight(i);
        final int resolvedMin = this.resolvedMin;
        final int resolvedMax = this.resolvedMax;
        int value;
        // The child's value is clamped into the bounds: with bounds 20 and 60, a child height of
        // 10 gives 20 and 80 gives 60.
        if (minIntrinsicWidth < resolvedMin) {
            value = resolvedMin;
        }
        else {
            value = minIntrinsicWidth;
        }
        if (value > resolvedMax) {
            return resolvedMax;
        }
        return value;
    }
    
    @Override
    public final void onDensityChange() {
        this.dirty = true;
        LayoutModifierNodeKt.invalidateMeasurement(this);
    }

    /**
     * Reads are observed again on each call, so that font-loading changes keep triggering this
     * callback while a font handle exists.
     */
    @Override
    public final void onObservedReadsChanged() {
        if (this.fontHandle != null) {
            ObserverModifierNodeKt.observeReads(this, new FontResolutionGuard(this, 1));
        }
        this.dirty = true;
        LayoutModifierNodeKt.invalidateMeasurement(this);
    }

    /**
     * Auto-invalidation is off because each change callback calls invalidateMeasurement itself.
     */
    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }
    
    @Override
    public final MeasureResult measure(final MeasureScope scope, final Measurable constraints, final long n) {
        if (this.dirty) {
            this.updateBounds(
                scope,
                this.getResolvedStyle(),
                (FontFamily.Resolver)CompositionLocalConsumerModifierNodeKt.currentValueOf(this, CompositionLocalsKt.getLocalFontFamilyResolver())
            );
            this.dirty = false;
        }
        final int resolvedMin = this.resolvedMin;
        int coerceInInt;
        // Each set bound is coerced into the incoming height constraints so the child's
        // constraints stay valid. For example, a minimum of 120 against a maximum height of 100
        // becomes 100.
        if (resolvedMin != -1) {
            coerceInInt = RangesKt.coerceIn(resolvedMin, ConstraintValues.minHeight(n), ConstraintValues.maxHeight(n));
        }
        else {
            coerceInInt = ConstraintValues.minHeight(n);
        }
        int maxHeight = ConstraintValues.maxHeight(n);
        final int resolvedMax = this.resolvedMax;
        int coerceInInt2;
        if (resolvedMax != -1) {
            coerceInInt2 = RangesKt.coerceIn(resolvedMax, ConstraintValues.minHeight(n), maxHeight);
        }
        else {
            coerceInInt2 = maxHeight;
        }
        final Placeable measure = ConstraintValues.measure(constraints, ConstraintValues.copy(n, 0, 0, coerceInInt, coerceInInt2, 3));
        // The node takes exactly the child's measured size and passes no alignment lines.
        return scope.layout(measure.getWidth(), measure.getHeight(), MapsKt.emptyMap(), new PlaceableWrapper(measure, 4));
    }
    
    @Override
    public final void onLayoutDirectionChange() {
        // Default resolution depends on layout direction, so the style is resolved again before
        // the bounds are recomputed.
        this.resolvedStyle = TextStyleKt.resolveDefaults(this.styleSource, DelegatableNodeKt.requireLayoutDirection(this));
        this.dirty = true;
        LayoutModifierNodeKt.invalidateMeasurement(this);
    }
    
    @Override
    public final void onAttach() {
        final FontFamily.Resolver fontResolver = (FontFamily.Resolver)CompositionLocalConsumerModifierNodeKt.currentValueOf(this, CompositionLocalsKt.getLocalFontFamilyResolver());
        this.resolvedStyle = TextStyleKt.resolveDefaults(this.styleSource, DelegatableNodeKt.requireLayoutDirection(this));
        final FontFamily fontFamily = this.getResolvedStyle().getFontFamily();
        FontWeight fontWeight;
        // A missing weight falls back to normal, and a missing style and synthesis fall back to
        // fixed values before the font is loaded.
        if ((fontWeight = this.getResolvedStyle().getFontWeight()) == null) {
            fontWeight = FontWeight.Companion.getNormal();
        }
        final FontStyle fontStyle = FontLoader.fontStyle(this.getResolvedStyle());
        int style = 0;
        if (fontStyle != null) {
            style = fontStyle.getValue();
        }
        final FontSynthesis fontSynthesis = FontLoader.fontSynthesis(this.getResolvedStyle());
        int synthesis;
        if (fontSynthesis != null) {
            synthesis = fontSynthesis.getValue();
        }
        else {
            synthesis = 65535;
        }
        this.fontHandle = FontLoader.load(fontResolver, fontFamily, fontWeight, style, synthesis);
        // Observing reads here is what lets later font-state changes reach onObservedReadsChanged.
        ObserverModifierNodeKt.observeReads(this, new FontResolutionGuard(this, 0));
        this.dirty = true;
    }
    
    @Override
    public final void onDetach() {
        this.resolvedStyle = null;
        this.fontHandle = null;
        // Clearing dirty together with the style means nothing recomputes until the next attach
        // sets it again.
        this.dirty = false;
    }

    @Override
    public final int maxIntrinsicHeight(final IntrinsicMeasureScope scope, final IntrinsicMeasurable measurable, final int i) {
        this.resolveBounds(scope);
        if (this.resolvedMin == this.resolvedMax) {
            // With equal bounds, this returns the shared value without querying the child.
            return this.resolvedMax;
        }
        final int maxIntrinsicWidth = measurable.maxIntrinsicHeight(i);
        final int resolvedMin = this.resolvedMin;
        final int resolvedMax = this.resolvedMax;
        int value;
        if (maxIntrinsicWidth < resolvedMin) {
            value = resolvedMin;
        }
        else {
            value = maxIntrinsicWidth;
        }
        if (value > resolvedMax) {
            return resolvedMax;
        }
        return value;
    }
    
    public final void updateBounds(final Density scope, final TextStyle textStyleSpec, final FontFamily.Resolver fontResolver) {
        // The first three measured floats feed both clampSpec calls. The minimum falls back to 1
        // and the maximum to Integer.MAX_VALUE.
        final FloatList values = TextMeasurer.measure(textStyleSpec, scope, fontResolver, 3, true).values;
        final float value = values.get(0);
        final float value2 = values.get(1);
        final float value3 = values.get(2);
        this.resolvedMin = TextMeasurer.clampSpec(value, value2, value3, this.minWidthSpec, 1);
        this.resolvedMax = TextMeasurer.clampSpec(value, value2, value3, this.maxWidthSpec, Integer.MAX_VALUE);
    }
}
