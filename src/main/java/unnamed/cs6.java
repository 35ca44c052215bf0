/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message o67:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class cs6 implements BiConsumerFn {
    public static final cs6 a = new cs6();

    @Override
    public void encode(Object value, Object context) {
        o67.class.cast(value);
    }
}
