/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message z47:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class zp6 implements BiConsumerFn {
    public static final zp6 a = new zp6();

    @Override
    public void encode(Object value, Object context) {
        z47.class.cast(value);
    }
}
