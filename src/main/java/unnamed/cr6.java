/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message w57:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class cr6 implements BiConsumerFn {
    public static final cr6 a = new cr6();

    @Override
    public void encode(Object value, Object context) {
        w57.class.cast(value);
    }
}
