/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message b87:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class wt6 implements BiConsumerFn {
    public static final wt6 a = new wt6();

    @Override
    public void encode(Object value, Object context) {
        b87.class.cast(value);
    }
}
