/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message ob6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class df6 implements BiConsumerFn {
    public static final df6 a = new df6();

    @Override
    public void encode(Object value, Object context) {
        ob6.class.cast(value);
    }
}
