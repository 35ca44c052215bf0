/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message zy6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class gl6 implements BiConsumerFn {
    public static final gl6 a = new gl6();

    @Override
    public void encode(Object value, Object context) {
        zy6.class.cast(value);
    }
}
