/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message e37:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class mo6 implements BiConsumerFn {
    public static final mo6 a = new mo6();

    @Override
    public void encode(Object value, Object context) {
        e37.class.cast(value);
    }
}
