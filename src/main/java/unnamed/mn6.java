/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message d27:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class mn6 implements BiConsumerFn {
    public static final mn6 a = new mn6();

    @Override
    public void encode(Object value, Object context) {
        d27.class.cast(value);
    }
}
