/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message g27:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class on6 implements BiConsumerFn {
    public static final on6 a = new on6();

    @Override
    public void encode(Object value, Object context) {
        g27.class.cast(value);
    }
}
