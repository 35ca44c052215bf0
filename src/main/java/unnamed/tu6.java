/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message r97:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class tu6 implements BiConsumerFn {
    public static final tu6 a = new tu6();

    @Override
    public void encode(Object value, Object context) {
        r97.class.cast(value);
    }
}
