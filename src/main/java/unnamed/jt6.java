/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message i77:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class jt6 implements BiConsumerFn {
    public static final jt6 a = new jt6();

    @Override
    public void encode(Object value, Object context) {
        i77.class.cast(value);
    }
}
