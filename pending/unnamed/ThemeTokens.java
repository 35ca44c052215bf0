/*
 * Keeps theme inputs as observable state objects, all set once in the constructor. The field names
 * do not match what they hold. shapes holds the Color argument, and getColors reads it. typography
 * holds the mode, colors holds the default content colors, and extendedColors holds a palette
 * built from fixed constants. extras holds the override, spec starts at Spec2025, and override
 * starts null.
 */
package unnamed;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;

public final class ThemeTokens {

    public final State typography;

    public final State colors;

    public final State extendedColors;

    public final State shapes;

    public final State spec;

    public final State extras;

    public final State override;

    /**
     * Every colour below is a fixed constant except base and accent, which come from Color, and
     * accentAlpha, which is derived from accent with 0.6. None of them depends on mode, color or
     * override.
     */
    public ThemeTokens(ThemeMode mode, Color color, ThemeOverride override) {
        AppColors defaults = LocalColors.defaults();
        long c0 = ColorKt.Color(4280777463L);
        long base = Color.base;
        long c1 = ColorKt.Color(4278219741L);
        long c2 = ColorKt.Color(4288268273L);
        long c3 = ColorKt.Color(4293993762L);
        long c4 = ColorKt.Color(4281206275L);
        long c5 = ColorKt.Color(4294957782L);
        long c6 = ColorKt.Color(4280630884L);
        long c7 = ColorKt.Color(4284971411L);
        long c8 = ColorKt.Color(4280630884L);
        long c9 = ColorKt.Color(4284971155L);
        long c10 = ColorKt.Color(4282669180L);
        long c11 = ColorKt.Color(4281569252L);
        long c12 = ColorKt.Color(4283453520L);
        long c13 = ColorKt.Color(4282598211L);
        long c14 = ColorKt.Color(4292467161L);
        long c15 = ColorKt.Color(4282335039L);
        long c16 = ColorKt.Color(4286151033L);
        long c17 = ColorKt.Color(4282400832L);
        long c18 = ColorKt.Color(4285559152L);
        long c19 = ColorKt.Color(4282598211L);
        long c20 = ColorKt.Color(4286348412L);
        long c21 = ColorKt.Color(4283387727L);
        long c22 = ColorKt.Color(4287993237L);
        long c23 = ColorKt.Color(4281023316L);
        long c24 = ColorKt.Color(4282878207L);
        long c25 = ColorKt.Color(4283453520L);
        long c26 = ColorKt.Color(4280558628L);
        long c27 = ColorKt.Color(3875536895L);
        long c28 = ColorKt.Color(4286086806L);
        long accent = Color.accent;
        long c29 = ColorKt.Color(4294111986L);
        long c30 = ColorKt.Color(4280558628L);
        long c31 = ColorKt.Color(3439329279L);
        long c32 = ColorKt.Color(2164260863L);
        long ci0 = ColorKt.Color(1728053247);
        long c33 = ColorKt.Color(4284900966L);
        long c34 = ColorKt.Color(4280558628L);
        long c35 = ColorKt.Color(3875536895L);
        long c36 = ColorKt.Color(4285756275L);
        long c37 = ColorKt.Color(4280558628L);
        long c38 = ColorKt.Color(4284900966L);
        long c39 = ColorKt.Color(4281150765L);
        long c40 = ColorKt.Color(4293519849L);
        long c41 = ColorKt.Color(4282400832L);
        long c42 = ColorKt.Color(4281940281L);
        long accentAlpha = ColorValues.withAlpha(0.6F, accent);
        long ci1 = ColorKt.Color(1299876518);
        long c43 = ColorKt.Color(4284328703L);
        long ci2 = ColorKt.Color(654311423);
        // The 53 arguments fill the constructor by position, with base used in four places;
        // reordering them changes which slot receives which colour.
        ContentColor lightColors = new ContentColor(c0, base, c1, c2, c3, base, c4, c5, c6, c7, c8, c9, c10, c11, base, c12, base, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22, c23, c24, c25, c26, c27, c28, accent, c29, c30, c31, c32, ci0, c33, c34, c35, c36, c37, c38, c39, c40, c41, c42, accentAlpha, ci1, c43, ci2);
        // getClass throws on a null override; this check runs after the palette is built but
        // before any state is created.
        override.getClass();
        this.typography = SnapshotStateKt.mutableStateOf(mode, SnapshotStateKt.structuralEqualityPolicy());
        this.colors = SnapshotStateKt.mutableStateOf(defaults, SnapshotStateKt.structuralEqualityPolicy());
        this.extendedColors = SnapshotStateKt.mutableStateOf(lightColors, SnapshotStateKt.structuralEqualityPolicy());
        this.shapes = SnapshotStateKt.mutableStateOf(color, SnapshotStateKt.structuralEqualityPolicy());
        // spec always starts at Spec2025 whatever the arguments are; getSpec returns whatever
        // value it currently holds.
        this.spec = SnapshotStateKt.mutableStateOf(SpecVersion2.Spec2025, SnapshotStateKt.structuralEqualityPolicy());
        this.extras = SnapshotStateKt.mutableStateOf(override, SnapshotStateKt.structuralEqualityPolicy());
        // override is the only state that starts null; none of the getters below reads typography,
        // colors, extendedColors or override.
        this.override = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final SpecVersion2 getSpec() {
        return (SpecVersion2) spec.getValue();
    }

    /**
     * Returns the Color held in shapes, not the value in colors.
     */
    public final Color getColors() {
        return (Color) shapes.getValue();
    }

    public final ThemeOverride getExtras() {
        return (ThemeOverride) extras.getValue();
    }
}
