/*
 * arrange writes each child's position into outPositions, in the order of sizes; spacing defaults
 * to zero.
 */
package unnamed;

public interface SizeArranger {
    default float spacing() {
        return 0.0f;
    }

    void arrange(DensityProvider density, int totalSize, int[] sizes, Direction layoutDirection, int[] outPositions);
}
