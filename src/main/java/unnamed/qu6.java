/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message p87:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class qu6 implements BiConsumerFn {
    public static final qu6 a = new qu6();

    @Override
    public void encode(Object value, Object context) {
        p87.class.cast(value);
    }
}
