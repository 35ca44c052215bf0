/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message g76:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class sq6 implements BiConsumerFn {
    public static final sq6 a = new sq6();

    @Override
    public void encode(Object value, Object context) {
        g76.class.cast(value);
    }
}
