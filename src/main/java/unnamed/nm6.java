/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message z07:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class nm6 implements BiConsumerFn {
    public static final nm6 a = new nm6();

    @Override
    public void encode(Object value, Object context) {
        z07.class.cast(value);
    }
}
