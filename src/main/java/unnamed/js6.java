/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message x67:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class js6 implements BiConsumerFn {
    public static final js6 a = new js6();

    @Override
    public void encode(Object value, Object context) {
        x67.class.cast(value);
    }
}
