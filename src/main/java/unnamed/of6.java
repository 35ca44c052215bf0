/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message dc6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class of6 implements BiConsumerFn {
    public static final of6 a = new of6();

    @Override
    public void encode(Object value, Object context) {
        dc6.class.cast(value);
    }
}
