/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message j47:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class op6 implements BiConsumerFn {
    public static final op6 a = new op6();

    @Override
    public void encode(Object value, Object context) {
        j47.class.cast(value);
    }
}
