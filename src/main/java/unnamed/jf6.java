/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message xb6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class jf6 implements BiConsumerFn {
    public static final jf6 a = new jf6();

    @Override
    public void encode(Object value, Object context) {
        xb6.class.cast(value);
    }
}
