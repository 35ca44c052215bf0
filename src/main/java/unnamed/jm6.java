/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message o07:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class jm6 implements BiConsumerFn {
    public static final jm6 a = new jm6();

    @Override
    public void encode(Object value, Object context) {
        o07.class.cast(value);
    }
}
