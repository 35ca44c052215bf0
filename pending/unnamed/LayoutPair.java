/*
 * Immutable pairing of a LayoutAnchor with a LayoutConfig, both held by reference.
 */
package unnamed;

public final class LayoutPair {
   public final LayoutAnchor anchor;
   public final LayoutConfig config;

   public LayoutPair(LayoutAnchor anchor, LayoutConfig config) {
      this.anchor = anchor;
      this.config = config;
   }
}
