/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message j97:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class zs6 implements BiConsumerFn {
    public static final zs6 a = new zs6();

    @Override
    public void encode(Object value, Object context) {
        j97.class.cast(value);
    }
}
