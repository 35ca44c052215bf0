/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message yv6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class bi6 implements BiConsumerFn {
    public static final bi6 a = new bi6();

    @Override
    public void encode(Object value, Object context) {
        yv6.class.cast(value);
    }
}
