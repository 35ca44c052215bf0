/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message zw6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class xi6 implements BiConsumerFn {
    public static final xi6 a = new xi6();

    @Override
    public void encode(Object value, Object context) {
        zw6.class.cast(value);
    }
}
