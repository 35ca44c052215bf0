/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message zb6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class hf6 implements BiConsumerFn {
    public static final hf6 a = new hf6();

    @Override
    public void encode(Object value, Object context) {
        zb6.class.cast(value);
    }
}
