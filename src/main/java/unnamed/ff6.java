/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message mb6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class ff6 implements BiConsumerFn {
    public static final ff6 a = new ff6();

    @Override
    public void encode(Object value, Object context) {
        mb6.class.cast(value);
    }
}
