/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message s87:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class tj6 implements BiConsumerFn {
    public static final tj6 a = new tj6();

    @Override
    public void encode(Object value, Object context) {
        s87.class.cast(value);
    }
}
