/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message o77:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class qt6 implements BiConsumerFn {
    public static final qt6 a = new qt6();

    @Override
    public void encode(Object value, Object context) {
        o77.class.cast(value);
    }
}
