/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message gz6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class kl6 implements BiConsumerFn {
    public static final kl6 a = new kl6();

    @Override
    public void encode(Object value, Object context) {
        gz6.class.cast(value);
    }
}
