/*
 * Immutable pairing of a LayoutAnchor with a LayoutConfig, both held by reference.
 */
package unnamed;

public final class LayoutPair {
   public final Object anchor;
   public final Object config;

   public LayoutPair(Object anchor, Object config) {
      this.anchor = anchor;
      this.config = config;
   }
}
