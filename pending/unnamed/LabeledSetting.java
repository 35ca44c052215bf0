/*
 * Captures every argument of one labeled-setting call so the same call can be replayed later as a
 * two-argument function that takes a Composer and an integer. invoke forwards the stored values to
 * ModifierUtils.drawLabeledSetting in constructor parameter order and appends the composer. It
 * also passes the three integer masks through RecomposeScopeImplKt.updateChangedFlags. The fields are final,
 * so every call to invoke draws with exactly the captured values.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.animation.core.Animatable;
public final class LabeledSetting implements Function2 {
    public final Function2 $leading;
    public final Function2 $trailing;
    public final long $durationMillis;
    public final float $height;
    public final long $startPadding;
    public final long $endPadding;
    public final boolean $enabled;
    public final long $delayMillis;
    public final boolean $visible;
    public final float $minWidth;
    public final float $minHeight;
    public final boolean $selected;
    public final SettingsStore2 $textStyle;
    public final Animatable $colors;
    public final CoroutineScope $border;
    public final Elevation $elevation;
    public final Function1 $onClick;
    public final Function1 $onLongClick;
    public final Modifier $modifier;
    public final ComposableLambda $contentPadding;
    public final String $title;
    public final Shape $shape;
    public final int $$changed;
    public final int $$default;
    public final int $$changed1;
    public final float $width;

    /**
     * Fields are assigned by position, and $width is the fifth parameter even though it is
     * declared last. Reordering parameters here or in invoke silently swaps values of the same
     * type.
     */
    public LabeledSetting(String str, Function2 function2, Function2 function22, long j, float f, float f2, long j2, long j3, boolean z, long j4, boolean z2, float f3, float f4, boolean z3, SettingsStore2 settingsStore2, Animatable floatAnimatable, Shape shape, CoroutineScope coroutineScope, Elevation elevation, Function1 composableFunction, Function1 composableFunction2, Modifier modifier2, ComposableLambda composableLambda, int i, int i2, int i3) {
        this.$title = str;
        this.$leading = function2;
        this.$trailing = function22;
        this.$durationMillis = j;
        this.$width = f;
        this.$height = f2;
        this.$startPadding = j2;
        this.$endPadding = j3;
        this.$enabled = z;
        this.$delayMillis = j4;
        this.$visible = z2;
        this.$minWidth = f3;
        this.$minHeight = f4;
        this.$selected = z3;
        this.$textStyle = settingsStore2;
        this.$colors = floatAnimatable;
        this.$shape = shape;
        this.$border = coroutineScope;
        this.$elevation = elevation;
        this.$onClick = composableFunction;
        this.$onLongClick = composableFunction2;
        this.$modifier = modifier2;
        this.$contentPadding = composableLambda;
        this.$$changed = i;
        this.$$default = i2;
        this.$$changed1 = i3;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first mask gets bit 1 ORed in before normalizing; $$default and $$changed1 are
        // normalized as stored.
        ModifierUtils.drawLabeledSetting(this.$title, this.$leading, this.$trailing, this.$durationMillis, this.$width, this.$height, this.$startPadding, this.$endPadding, this.$enabled, this.$delayMillis, this.$visible, this.$minWidth, this.$minHeight, this.$selected, this.$textStyle, this.$colors, this.$shape, this.$border, this.$elevation, this.$onClick, this.$onLongClick, this.$modifier, this.$contentPadding, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$default), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1));
        return Unit.INSTANCE;
    }
}
