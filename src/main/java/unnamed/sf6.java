/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message kc6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class sf6 implements BiConsumerFn {
    public static final sf6 a = new sf6();

    @Override
    public void encode(Object value, Object context) {
        kc6.class.cast(value);
    }
}
