/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message ov6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class vh6 implements BiConsumerFn {
    public static final vh6 a = new vh6();

    @Override
    public void encode(Object value, Object context) {
        ov6.class.cast(value);
    }
}
