/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message n27:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class zn6 implements BiConsumerFn {
    public static final zn6 a = new zn6();

    @Override
    public void encode(Object value, Object context) {
        n27.class.cast(value);
    }
}
