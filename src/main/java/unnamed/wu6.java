/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message x97:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class wu6 implements BiConsumerFn {
    public static final wu6 a = new wu6();

    @Override
    public void encode(Object value, Object context) {
        x97.class.cast(value);
    }
}
