/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message u67:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class gs6 implements BiConsumerFn {
    public static final gs6 a = new gs6();

    @Override
    public void encode(Object value, Object context) {
        u67.class.cast(value);
    }
}
