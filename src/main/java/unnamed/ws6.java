/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message h97:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class ws6 implements BiConsumerFn {
    public static final ws6 a = new ws6();

    @Override
    public void encode(Object value, Object context) {
        h97.class.cast(value);
    }
}
