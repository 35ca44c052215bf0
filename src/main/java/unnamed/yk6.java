/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message wy6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class yk6 implements BiConsumerFn {
    public static final yk6 a = new yk6();

    @Override
    public void encode(Object value, Object context) {
        wy6.class.cast(value);
    }
}
