/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message bd6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class sg6 implements BiConsumerFn {
    public static final sg6 a = new sg6();

    @Override
    public void encode(Object value, Object context) {
        bd6.class.cast(value);
    }
}
