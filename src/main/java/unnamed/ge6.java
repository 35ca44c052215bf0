/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message ta6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class ge6 implements BiConsumerFn {
    public static final ge6 a = new ge6();

    @Override
    public void encode(Object value, Object context) {
        ta6.class.cast(value);
    }
}
