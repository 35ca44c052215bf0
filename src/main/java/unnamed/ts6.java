/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message f77:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class ts6 implements BiConsumerFn {
    public static final ts6 a = new ts6();

    @Override
    public void encode(Object value, Object context) {
        f77.class.cast(value);
    }
}
