/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message qa6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class zd6 implements BiConsumerFn {
    public static final zd6 a = new zd6();

    @Override
    public void encode(Object value, Object context) {
        qa6.class.cast(value);
    }
}
