/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message hv6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class jh6 implements BiConsumerFn {
    public static final jh6 a = new jh6();

    @Override
    public void encode(Object value, Object context) {
        hv6.class.cast(value);
    }
}
