/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message p17:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class an6 implements BiConsumerFn {
    public static final an6 a = new an6();

    @Override
    public void encode(Object value, Object context) {
        p17.class.cast(value);
    }
}
