/*
 * Keeps theme inputs as observable state objects, all set once in the constructor. The field names
 * do not match what they hold. shapes holds the Color argument, and getColors reads it. typography
 * holds the mode, colors holds the default content colors, and extendedColors holds a palette
 * built from fixed constants. extras holds the override, spec starts at Spec2025, and override
 * starts null.
 */
package unnamed;

public final class ThemeTokens {

    public final BooleanState typography;

    public final BooleanState colors;

    public final BooleanState extendedColors;

    public final BooleanState shapes;

    public final BooleanState spec;

    public final BooleanState extras;

    public final BooleanState override;

    /**
     * Every colour below is a fixed constant except base and accent, which come from Color, and
     * accentAlpha, which is derived from accent with 0.6. None of them depends on mode, color or
     * override.
     */
    public ThemeTokens(ThemeMode mode, Color color, ThemeOverride override) {
        ContentColor defaults = LocalColors.defaults();
        long c0 = ComposableLambdas.color(4280777463L);
        long base = Color.base;
        long c1 = ComposableLambdas.color(4278219741L);
        long c2 = ComposableLambdas.color(4288268273L);
        long c3 = ComposableLambdas.color(4293993762L);
        long c4 = ComposableLambdas.color(4281206275L);
        long c5 = ComposableLambdas.color(4294957782L);
        long c6 = ComposableLambdas.color(4280630884L);
        long c7 = ComposableLambdas.color(4284971411L);
        long c8 = ComposableLambdas.color(4280630884L);
        long c9 = ComposableLambdas.color(4284971155L);
        long c10 = ComposableLambdas.color(4282669180L);
        long c11 = ComposableLambdas.color(4281569252L);
        long c12 = ComposableLambdas.color(4283453520L);
        long c13 = ComposableLambdas.color(4282598211L);
        long c14 = ComposableLambdas.color(4292467161L);
        long c15 = ComposableLambdas.color(4282335039L);
        long c16 = ComposableLambdas.color(4286151033L);
        long c17 = ComposableLambdas.color(4282400832L);
        long c18 = ComposableLambdas.color(4285559152L);
        long c19 = ComposableLambdas.color(4282598211L);
        long c20 = ComposableLambdas.color(4286348412L);
        long c21 = ComposableLambdas.color(4283387727L);
        long c22 = ComposableLambdas.color(4287993237L);
        long c23 = ComposableLambdas.color(4281023316L);
        long c24 = ComposableLambdas.color(4282878207L);
        long c25 = ComposableLambdas.color(4283453520L);
        long c26 = ComposableLambdas.color(4280558628L);
        long c27 = ComposableLambdas.color(3875536895L);
        long c28 = ComposableLambdas.color(4286086806L);
        long accent = Color.accent;
        long c29 = ComposableLambdas.color(4294111986L);
        long c30 = ComposableLambdas.color(4280558628L);
        long c31 = ComposableLambdas.color(3439329279L);
        long c32 = ComposableLambdas.color(2164260863L);
        long ci0 = ComposableLambdas.colorOf(1728053247);
        long c33 = ComposableLambdas.color(4284900966L);
        long c34 = ComposableLambdas.color(4280558628L);
        long c35 = ComposableLambdas.color(3875536895L);
        long c36 = ComposableLambdas.color(4285756275L);
        long c37 = ComposableLambdas.color(4280558628L);
        long c38 = ComposableLambdas.color(4284900966L);
        long c39 = ComposableLambdas.color(4281150765L);
        long c40 = ComposableLambdas.color(4293519849L);
        long c41 = ComposableLambdas.color(4282400832L);
        long c42 = ComposableLambdas.color(4281940281L);
        long accentAlpha = Color.withAlpha(0.6F, accent);
        long ci1 = ComposableLambdas.colorOf(1299876518);
        long c43 = ComposableLambdas.color(4284328703L);
        long ci2 = ComposableLambdas.colorOf(654311423);
        // The 53 arguments fill the constructor by position, with base used in four places;
        // reordering them changes which slot receives which colour.
        ContentColor lightColors = new ContentColor(c0, base, c1, c2, c3, base, c4, c5, c6, c7, c8, c9, c10, c11, base, c12, base, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22, c23, c24, c25, c26, c27, c28, accent, c29, c30, c31, c32, ci0, c33, c34, c35, c36, c37, c38, c39, c40, c41, c42, accentAlpha, ci1, c43, ci2);
        // getClass throws on a null override; this check runs after the palette is built but
        // before any state is created.
        override.getClass();
        this.typography = RuntimeUtils.mutableState(mode);
        this.colors = RuntimeUtils.mutableState(defaults);
        this.extendedColors = RuntimeUtils.mutableState(lightColors);
        this.shapes = RuntimeUtils.mutableState(color);
        // spec always starts at Spec2025 whatever the arguments are; getSpec returns whatever
        // value it currently holds.
        this.spec = RuntimeUtils.mutableState(SpecVersion2.Spec2025);
        this.extras = RuntimeUtils.mutableState(override);
        // override is the only state that starts null; none of the getters below reads typography,
        // colors, extendedColors or override.
        this.override = RuntimeUtils.mutableState(null);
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
