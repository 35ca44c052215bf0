/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message a37:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class ko6 implements BiConsumerFn {
    public static final ko6 a = new ko6();

    @Override
    public void encode(Object value, Object context) {
        a37.class.cast(value);
    }
}
