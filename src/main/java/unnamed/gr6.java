/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message z57:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class gr6 implements BiConsumerFn {
    public static final gr6 a = new gr6();

    @Override
    public void encode(Object value, Object context) {
        z57.class.cast(value);
    }
}
