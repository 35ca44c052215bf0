/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message l17:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class tm6 implements BiConsumerFn {
    public static final tm6 a = new tm6();

    @Override
    public void encode(Object value, Object context) {
        l17.class.cast(value);
    }
}
