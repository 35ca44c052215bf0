/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message h07:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class cm6 implements BiConsumerFn {
    public static final cm6 a = new cm6();

    @Override
    public void encode(Object value, Object context) {
        h07.class.cast(value);
    }
}
