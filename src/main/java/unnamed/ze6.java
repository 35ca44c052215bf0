/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message hb6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class ze6 implements BiConsumerFn {
    public static final ze6 a = new ze6();

    @Override
    public void encode(Object value, Object context) {
        hb6.class.cast(value);
    }
}
