/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message n57:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class gq6 implements BiConsumerFn {
    public static final gq6 a = new gq6();

    @Override
    public void encode(Object value, Object context) {
        n57.class.cast(value);
    }
}
