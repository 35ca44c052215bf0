/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message y77:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class tt6 implements BiConsumerFn {
    public static final tt6 a = new tt6();

    @Override
    public void encode(Object value, Object context) {
        y77.class.cast(value);
    }
}
