/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message hc6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class uf6 implements BiConsumerFn {
    public static final uf6 a = new uf6();

    @Override
    public void encode(Object value, Object context) {
        hc6.class.cast(value);
    }
}
