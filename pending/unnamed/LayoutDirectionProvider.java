/*
 * Extends b61 with a compactness flag and a getter for a vm2 layout direction.
 */
package unnamed;

public interface LayoutDirectionProvider extends b61 {
   boolean isCompact();

   vm2 getLayoutDirection();
}
