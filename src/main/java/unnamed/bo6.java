/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message r27:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class bo6 implements BiConsumerFn {
    public static final bo6 a = new bo6();

    @Override
    public void encode(Object value, Object context) {
        r27.class.cast(value);
    }
}
