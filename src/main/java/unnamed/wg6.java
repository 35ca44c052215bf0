/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message ld6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class wg6 implements BiConsumerFn {
    public static final wg6 a = new wg6();

    @Override
    public void encode(Object value, Object context) {
        ld6.class.cast(value);
    }
}
