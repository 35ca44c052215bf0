/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message r67:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class yr6 implements BiConsumerFn {
    public static final yr6 a = new yr6();

    @Override
    public void encode(Object value, Object context) {
        r67.class.cast(value);
    }
}
