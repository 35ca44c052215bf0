/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message f67:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class nr6 implements BiConsumerFn {
    public static final nr6 a = new nr6();

    @Override
    public void encode(Object value, Object context) {
        f67.class.cast(value);
    }
}
