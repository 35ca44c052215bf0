/*
 * Holds one shared StyleEntry, built from a StyleProvider once when the class first loads.
 */
package unnamed;

public abstract class ThemeDefaults3 {
   public static final StyleEntry defaultStyle;

   static {
      StyleProvider provider = new StyleProvider(15);
      defaultStyle = new StyleEntry(1, provider);
   }
}
