/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message y87:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class wl6 implements BiConsumerFn {
    public static final wl6 a = new wl6();

    @Override
    public void encode(Object value, Object context) {
        y87.class.cast(value);
    }
}
