/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message da7:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class bl6 implements BiConsumerFn {
    public static final bl6 a = new bl6();

    @Override
    public void encode(Object value, Object context) {
        da7.class.cast(value);
    }
}
