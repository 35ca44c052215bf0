/*
 * Two shared Style constants built once at class load, each from its own StyleProvider, 16 for
 * content and 17 for panel.
 */
package unnamed;

public abstract class ThemeStyles {
   public static final Style CONTENT_STYLE;
   public static final Style PANEL_STYLE;

   static {
      StyleProvider contentProvider = new StyleProvider(16);
      CONTENT_STYLE = new Style(0, contentProvider);
      StyleProvider panelProvider = new StyleProvider(17);
      PANEL_STYLE = new Style(0, panelProvider);
   }
}
