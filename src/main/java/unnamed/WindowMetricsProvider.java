/*
 * The shared window-metrics holder (SwitchedTask kind 4).
 */
package unnamed;

public final class WindowMetricsProvider {
    public static final WindowMetricsProvider INSTANCE = new WindowMetricsProvider();
    /** The shared holder whose value every measurement gets. */
    public static final WindowMetricsHolder metricsHolder = new WindowMetricsHolder();

    private WindowMetricsProvider() {
    }
}
