/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message pd6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class ch6 implements BiConsumerFn {
    public static final ch6 a = new ch6();

    @Override
    public void encode(Object value, Object context) {
        pd6.class.cast(value);
    }
}
