/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message fw6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class hi6 implements BiConsumerFn {
    public static final hi6 a = new hi6();

    @Override
    public void encode(Object value, Object context) {
        fw6.class.cast(value);
    }
}
