/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message b97:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class hn6 implements BiConsumerFn {
    public static final hn6 a = new hn6();

    @Override
    public void encode(Object value, Object context) {
        b97.class.cast(value);
    }
}
