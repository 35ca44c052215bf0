/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message mc6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class zf6 implements BiConsumerFn {
    public static final zf6 a = new zf6();

    @Override
    public void encode(Object value, Object context) {
        mc6.class.cast(value);
    }
}
