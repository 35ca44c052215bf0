/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message m97:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class ct6 implements BiConsumerFn {
    public static final ct6 a = new ct6();

    @Override
    public void encode(Object value, Object context) {
        m97.class.cast(value);
    }
}
