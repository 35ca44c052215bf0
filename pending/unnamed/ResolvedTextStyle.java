package unnamed;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.collections.MapsKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class ResolvedTextStyle extends BaseNode implements PolicyNode, LayoutModifierNode, DrawNode {
    public TextStyleSpec styleSource;
    public boolean dirty;
    public TextStyleSpec resolvedStyle;
    public int minWidthSpec;
    public int maxWidthSpec;
    public FontHandle fontHandle;
    public int resolvedMin;
    public int resolvedMax;

    public final void resolveBounds(final OuterLayoutWrapper scope) {
        if (this.dirty) {
            this.updateBounds(
                scope,
                this.getResolvedStyle(),
                (FontResolver)Alignments.getLocal(this, CompositionLocalsKt.getLocalFontFamilyResolver())
            );
            this.dirty = false;
        }
        // A negative minimum falls back to 0, an unset maximum (-1) to no limit
        this.resolvedMin = ((this.resolvedMin >= 0) ? this.resolvedMin : 0);
        this.resolvedMax = ((this.resolvedMax == -1) ? Integer.MAX_VALUE : this.resolvedMax);
    }
    
    public final TextStyleSpec getResolvedStyle() {
        final TextStyleSpec textStyleSpec = this.resolvedStyle;
        if (textStyleSpec == null) {
            throw CommonUtils.createChecked("Resolved style is not set.");
        }
        return textStyleSpec;
    }
    
    @Override
    public final int getMinIntrinsicWidth(final OuterLayoutWrapper scope, final IntrinsicMeasureScope measurable, final int i) {
        this.resolveBounds(scope);
        if (this.resolvedMin == this.resolvedMax) {
            return this.resolvedMin;
        }
        final int minIntrinsicWidth = measurable.minIntrinsicWidth(i);
        final int resolvedMin = this.resolvedMin;
        final int resolvedMax = this.resolvedMax;
        int value;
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
    public final void requestLayout() {
        this.dirty = true;
        LayoutHelper.invalidateLayout(this);
    }

    @Override
    public final void onInvalidate() {
        if (this.fontHandle != null) {
            Text.post(this, new FontResolveTask(this, 1));
        }
        this.dirty = true;
        LayoutHelper.invalidateLayout(this);
    }

    @Override
    public final boolean hasNonMeasurableContent() {
        return false;
    }
    
    @Override
    public final MeasureResult measure(final MeasureScope scope, final IntrinsicMeasureScope constraints, final long n) {
        if (this.dirty) {
            this.updateBounds(
                scope,
                this.getResolvedStyle(),
                (FontResolver)Alignments.getLocal(this, CompositionLocalsKt.getLocalFontFamilyResolver())
            );
            this.dirty = false;
        }
        final int resolvedMin = this.resolvedMin;
        int coerceInInt;
        if (resolvedMin != -1) {
            coerceInInt = UiUtils.coerceInInt(resolvedMin, ConstraintValues.minHeight(n), ConstraintValues.maxHeight(n));
        }
        else {
            coerceInInt = ConstraintValues.minHeight(n);
        }
        int maxHeight = ConstraintValues.maxHeight(n);
        final int resolvedMax = this.resolvedMax;
        int coerceInInt2;
        if (resolvedMax != -1) {
            coerceInInt2 = UiUtils.coerceInInt(resolvedMax, ConstraintValues.minHeight(n), maxHeight);
        }
        else {
            coerceInInt2 = maxHeight;
        }
        final PlaceableLayer measure = constraints.measure(ConstraintValues.copy(n, 0, 0, coerceInInt, coerceInInt2, 3));
        return scope.layout(measure.width, measure.height, MapsKt.emptyMap(), new PlacementBlock(measure, 4));
    }
    
    @Override
    public final void onAttach() {
        this.resolvedStyle = LayoutHelper.resolve(this.styleSource, ModifierUtils.findDensity(this).density);
        this.dirty = true;
        LayoutHelper.invalidateLayout(this);
    }
    
    @Override
    public final void onStart() {
        final FontResolver fontResolver = (FontResolver)Alignments.getLocal(this, CompositionLocalsKt.getLocalFontFamilyResolver());
        this.resolvedStyle = LayoutHelper.resolve(this.styleSource, ModifierUtils.findDensity(this).density);
        final FontFamily fontFamily = this.getResolvedStyle().spanStyle.fontFamily;
        FontWeight fontWeight;
        if ((fontWeight = this.getResolvedStyle().spanStyle.fontWeight) == null) {
            fontWeight = FontWeight.Companion.getNormal();
        }
        final FontStyleSpec fontStyle = this.getResolvedStyle().spanStyle.fontStyle;
        int style = 0;
        if (fontStyle != null) {
            style = fontStyle.value;
        }
        final FontSynthesisSpec fontSynthesis = this.getResolvedStyle().spanStyle.fontSynthesis;
        int synthesis;
        if (fontSynthesis != null) {
            synthesis = fontSynthesis.value;
        }
        else {
            synthesis = 65535;
        }
        this.fontHandle = ((FontLoader)fontResolver).load(fontFamily, fontWeight, style, synthesis);
        Text.post(this, new FontResolveTask(this, 0));
        this.dirty = true;
    }
    
    @Override
    public final void onDetach() {
        this.resolvedStyle = null;
        this.fontHandle = null;
        this.dirty = false;
    }

    @Override
    public final int getMaxIntrinsicWidth(final OuterLayoutWrapper scope, final IntrinsicMeasureScope measurable, final int i) {
        this.resolveBounds(scope);
        if (this.resolvedMin == this.resolvedMax) {
            return this.resolvedMax;
        }
        final int maxIntrinsicWidth = measurable.maxIntrinsicWidth(i);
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
    
    public final void updateBounds(final MeasureScope scope, final TextStyleSpec textStyleSpec, final FontResolver fontResolver) {
        final FloatArray values = TextMeasurer.measure(textStyleSpec, scope, fontResolver, 3, true).values;
        final float value = values.get(0);
        final float value2 = values.get(1);
        final float value3 = values.get(2);
        this.resolvedMin = ArrayToList.clampSpec(value, value2, value3, this.minWidthSpec, 1);
        this.resolvedMax = ArrayToList.clampSpec(value, value2, value3, this.maxWidthSpec, Integer.MAX_VALUE);
    }
}
