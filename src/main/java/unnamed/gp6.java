/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message c47:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class gp6 implements BiConsumerFn {
    public static final gp6 a = new gp6();

    @Override
    public void encode(Object value, Object context) {
        c47.class.cast(value);
    }
}
