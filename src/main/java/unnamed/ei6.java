/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message bw6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class ei6 implements BiConsumerFn {
    public static final ei6 a = new ei6();

    @Override
    public void encode(Object value, Object context) {
        bw6.class.cast(value);
    }
}
