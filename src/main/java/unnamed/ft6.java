/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message p97:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class ft6 implements BiConsumerFn {
    public static final ft6 a = new ft6();

    @Override
    public void encode(Object value, Object context) {
        p97.class.cast(value);
    }
}
