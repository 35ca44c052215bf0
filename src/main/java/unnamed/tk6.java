/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message ty6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class tk6 implements BiConsumerFn {
    public static final tk6 a = new tk6();

    @Override
    public void encode(Object value, Object context) {
        ty6.class.cast(value);
    }
}
