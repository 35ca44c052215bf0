/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message dx6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class aj6 implements BiConsumerFn {
    public static final aj6 a = new aj6();

    @Override
    public void encode(Object value, Object context) {
        dx6.class.cast(value);
    }
}
