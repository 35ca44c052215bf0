/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message hd6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class zg6 implements BiConsumerFn {
    public static final zg6 a = new zg6();

    @Override
    public void encode(Object value, Object context) {
        hd6.class.cast(value);
    }
}
