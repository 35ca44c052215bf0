/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message q57:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class vq6 implements BiConsumerFn {
    public static final vq6 a = new vq6();

    @Override
    public void encode(Object value, Object context) {
        q57.class.cast(value);
    }
}
