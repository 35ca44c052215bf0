/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message u27:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class eo6 implements BiConsumerFn {
    public static final eo6 a = new eo6();

    @Override
    public void encode(Object value, Object context) {
        u27.class.cast(value);
    }
}
