/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message wa6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class ce6 implements BiConsumerFn {
    public static final ce6 a = new ce6();

    @Override
    public void encode(Object value, Object context) {
        wa6.class.cast(value);
    }
}
