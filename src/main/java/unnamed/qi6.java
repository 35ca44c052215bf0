/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message tw6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class qi6 implements BiConsumerFn {
    public static final qi6 a = new qi6();

    @Override
    public void encode(Object value, Object context) {
        tw6.class.cast(value);
    }
}
