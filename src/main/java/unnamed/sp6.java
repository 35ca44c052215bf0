/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message m47:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class sp6 implements BiConsumerFn {
    public static final sp6 a = new sp6();

    @Override
    public void encode(Object value, Object context) {
        m47.class.cast(value);
    }
}
