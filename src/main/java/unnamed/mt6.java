/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message l77:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class mt6 implements BiConsumerFn {
    public static final mt6 a = new mt6();

    @Override
    public void encode(Object value, Object context) {
        l77.class.cast(value);
    }
}
