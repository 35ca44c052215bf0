/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message uc6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class lg6 implements BiConsumerFn {
    public static final lg6 a = new lg6();

    @Override
    public void encode(Object value, Object context) {
        uc6.class.cast(value);
    }
}
