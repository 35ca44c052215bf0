/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message nx6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class ij6 implements BiConsumerFn {
    public static final ij6 a = new ij6();

    @Override
    public void encode(Object value, Object context) {
        nx6.class.cast(value);
    }
}
