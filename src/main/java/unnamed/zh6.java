/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message uv6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class zh6 implements BiConsumerFn {
    public static final zh6 a = new zh6();

    @Override
    public void encode(Object value, Object context) {
        uv6.class.cast(value);
    }
}
