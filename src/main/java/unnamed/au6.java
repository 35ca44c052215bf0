/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message d87:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class au6 implements BiConsumerFn {
    public static final au6 a = new au6();

    @Override
    public void encode(Object value, Object context) {
        d87.class.cast(value);
    }
}
