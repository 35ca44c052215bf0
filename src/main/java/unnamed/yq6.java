/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message t57:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class yq6 implements BiConsumerFn {
    public static final yq6 a = new yq6();

    @Override
    public void encode(Object value, Object context) {
        t57.class.cast(value);
    }
}
