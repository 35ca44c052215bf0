/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message vd6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class hh6 implements BiConsumerFn {
    public static final hh6 a = new hh6();

    @Override
    public void encode(Object value, Object context) {
        vd6.class.cast(value);
    }
}
