/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message g87:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class du6 implements BiConsumerFn {
    public static final du6 a = new du6();

    @Override
    public void encode(Object value, Object context) {
        g87.class.cast(value);
    }
}
