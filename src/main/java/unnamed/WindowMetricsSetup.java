/*
 * Touched (getClass) before the window metrics are measured; holds nothing.
 */
package unnamed;

public final class WindowMetricsSetup {
    public static final WindowMetricsSetup INSTANCE = new WindowMetricsSetup();

    private WindowMetricsSetup() {
    }
}
