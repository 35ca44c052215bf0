/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message l67:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class ur6 implements BiConsumerFn {
    public static final ur6 a = new ur6();

    @Override
    public void encode(Object value, Object context) {
        l67.class.cast(value);
    }
}
