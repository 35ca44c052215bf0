/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message s17:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class wm6 implements BiConsumerFn {
    public static final wm6 a = new wm6();

    @Override
    public void encode(Object value, Object context) {
        s17.class.cast(value);
    }
}
