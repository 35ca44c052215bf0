/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message f57:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class kq6 implements BiConsumerFn {
    public static final kq6 a = new kq6();

    @Override
    public void encode(Object value, Object context) {
        f57.class.cast(value);
    }
}
