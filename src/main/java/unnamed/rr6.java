/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message i67:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class rr6 implements BiConsumerFn {
    public static final rr6 a = new rr6();

    @Override
    public void encode(Object value, Object context) {
        i67.class.cast(value);
    }
}
