/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message g47:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class kp6 implements BiConsumerFn {
    public static final kp6 a = new kp6();

    @Override
    public void encode(Object value, Object context) {
        g47.class.cast(value);
    }
}
