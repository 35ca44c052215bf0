/*
 * Restart block for TextFields.textField. The constructor stores every argument of one call
 * plus its three flag ints, and invoke replays that call with the composer it receives. It matches
 * the blocks the CacheDialogs functions store in their restart scopes, which let a group rerun
 * with its original inputs.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ListItemComposable2 implements Function2 {
    /**
     * Change flags for the first and second parameter groups of the replayed call; only the first
     * has bit 1 forced in invoke.
     */
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * Default-argument mask, passed through unchanged.
     */
    public final int defaultFlags;

    public final String label;
    public final Function1 onValueChange;
    public final Modifier textStyle;
    public final long fontSize;
    public final TextFieldColors textFieldColors;
    public final float alpha;
    public final String placeholder;
    public final boolean enabled;
    public final boolean readOnly;
    public final Object keyboardOptions;
    public final Object shape;
    public final Object colors;
    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;
    public final SegmentResolver interactionSource;
    public final Function1 trailingIcon;
    public final StepListener modifier;

    /**
     * The constructor arguments follow textField's parameter order, then the three flag ints,
     * so invoke can forward the fields one to one.
     */
    public ListItemComposable2(String label, Function1 onValueChange, Modifier textStyle,
            long fontSize, TextFieldColors textFieldColors, float alpha, String placeholder,
            boolean enabled, boolean readOnly, Object keyboardOptions,
            Object shape, Object colors, boolean singleLine,
            int minLines, int maxLines, SegmentResolver interactionSource,
            Function1 trailingIcon, StepListener modifier,
            int changedFlags, int changedFlags2, int defaultFlags) {
        this.label = label;
        this.onValueChange = onValueChange;
        this.textStyle = textStyle;
        this.fontSize = fontSize;
        this.textFieldColors = textFieldColors;
        this.alpha = alpha;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.keyboardOptions = keyboardOptions;
        this.shape = shape;
        this.colors = colors;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.interactionSource = interactionSource;
        this.trailingIcon = trailingIcon;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        ((Integer) param2).getClass();
        // Bit 1 is ORed into the first flags before ChangedFlags.update; it is the bit other
        // functions here pass as the first argument of shouldExecute, and the second flags get no
        // extra bit.
        int iF = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int iF2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        int i = this.defaultFlags;
        String str = this.label;
        Function1 onValueChange = this.onValueChange;
        Modifier textStyle = this.textStyle;
        long j = this.fontSize;
        TextFieldColors textFieldColors = this.textFieldColors;
        float alpha = this.alpha;
        String placeholder = this.placeholder;
        boolean enabled = this.enabled;
        boolean readOnly = this.readOnly;
        Object keyboardOptions = this.keyboardOptions;
        Object shape = this.shape;
        Object colors = this.colors;
        boolean z = this.singleLine;
        int i2 = this.minLines;
        int i3 = this.maxLines;
        SegmentResolver interactionSource = this.interactionSource;
        Function1 trailingIcon = this.trailingIcon;
        StepListener modifier = this.modifier;
        // The composer goes just before the three flag ints, the same position the other
        // composables here use.
        TextFields.textField(str, onValueChange, textStyle, j, textFieldColors, alpha, placeholder, enabled, readOnly, keyboardOptions, shape, colors, z, i2, i3, interactionSource, trailingIcon, modifier, composer, iF, iF2, i);
        return Unit.INSTANCE;
    }
}
