/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message k07:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class gm6 implements BiConsumerFn {
    public static final gm6 a = new gm6();

    @Override
    public void encode(Object value, Object context) {
        k07.class.cast(value);
    }
}
