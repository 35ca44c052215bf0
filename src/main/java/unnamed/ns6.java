/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message z67:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class ns6 implements BiConsumerFn {
    public static final ns6 a = new ns6();

    @Override
    public void encode(Object value, Object context) {
        z67.class.cast(value);
    }
}
