/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message j87:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class gu6 implements BiConsumerFn {
    public static final gu6 a = new gu6();

    @Override
    public void encode(Object value, Object context) {
        j87.class.cast(value);
    }
}
