/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message b07:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class yl6 implements BiConsumerFn {
    public static final yl6 a = new yl6();

    @Override
    public void encode(Object value, Object context) {
        b07.class.cast(value);
    }
}
