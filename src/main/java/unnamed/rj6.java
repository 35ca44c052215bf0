/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message wx6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class rj6 implements BiConsumerFn {
    public static final rj6 a = new rj6();

    @Override
    public void encode(Object value, Object context) {
        wx6.class.cast(value);
    }
}
