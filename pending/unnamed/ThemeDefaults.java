/*
 * Builds the shared default theme style once, at class load.
 */
package unnamed;

public abstract class ThemeDefaults {
    public final static ThemeStyle DEFAULT_STYLE;

    static {
        DEFAULT_STYLE = new ThemeStyle(new FontFamilyWrapper(FontDefaults.value), 31, null, 56);
        int sizeDefault = FontSizeDefaults.value;
        int weightDefault = FontWeightDefaults.value;
    }

}
