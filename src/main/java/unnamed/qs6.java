/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message c77:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class qs6 implements BiConsumerFn {
    public static final qs6 a = new qs6();

    @Override
    public void encode(Object value, Object context) {
        c77.class.cast(value);
    }
}
