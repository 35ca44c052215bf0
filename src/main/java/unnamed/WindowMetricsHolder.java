/*
 * The current value handed to WindowMetricsCalculator.measure.
 */
package unnamed;

public final class WindowMetricsHolder {
    /** Passed to WindowMetricsCalculator.measure; null unless set. */
    public Object value;
}
