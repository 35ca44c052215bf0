/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message qy6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class gk6 implements BiConsumerFn {
    public static final gk6 a = new gk6();

    @Override
    public void encode(Object value, Object context) {
        qy6.class.cast(value);
    }
}
