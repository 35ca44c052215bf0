/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message y37:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class dp6 implements BiConsumerFn {
    public static final dp6 a = new dp6();

    @Override
    public void encode(Object value, Object context) {
        y37.class.cast(value);
    }
}
