/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message jz6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class nl6 implements BiConsumerFn {
    public static final nl6 a = new nl6();

    @Override
    public void encode(Object value, Object context) {
        jz6.class.cast(value);
    }
}
