/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message ed6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class pg6 implements BiConsumerFn {
    public static final pg6 a = new pg6();

    @Override
    public void encode(Object value, Object context) {
        ed6.class.cast(value);
    }
}
