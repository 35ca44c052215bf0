/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message pw6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class oi6 implements BiConsumerFn {
    public static final oi6 a = new oi6();

    @Override
    public void encode(Object value, Object context) {
        pw6.class.cast(value);
    }
}
