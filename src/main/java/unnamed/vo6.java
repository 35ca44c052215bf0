/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message o37:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class vo6 implements BiConsumerFn {
    public static final vo6 a = new vo6();

    @Override
    public void encode(Object value, Object context) {
        o37.class.cast(value);
    }
}
