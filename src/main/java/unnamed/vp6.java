/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message p47:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class vp6 implements BiConsumerFn {
    public static final vp6 a = new vp6();

    @Override
    public void encode(Object value, Object context) {
        p47.class.cast(value);
    }
}
