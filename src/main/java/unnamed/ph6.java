/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message lv6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class ph6 implements BiConsumerFn {
    public static final ph6 a = new ph6();

    @Override
    public void encode(Object value, Object context) {
        lv6.class.cast(value);
    }
}
