/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message ww6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class ui6 implements BiConsumerFn {
    public static final ui6 a = new ui6();

    @Override
    public void encode(Object value, Object context) {
        ww6.class.cast(value);
    }
}
