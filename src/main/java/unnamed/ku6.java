/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message m87:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class ku6 implements BiConsumerFn {
    public static final ku6 a = new ku6();

    @Override
    public void encode(Object value, Object context) {
        m87.class.cast(value);
    }
}
