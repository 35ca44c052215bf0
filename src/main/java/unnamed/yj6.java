/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message gy6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class yj6 implements BiConsumerFn {
    public static final yj6 a = new yj6();

    @Override
    public void encode(Object value, Object context) {
        gy6.class.cast(value);
    }
}
