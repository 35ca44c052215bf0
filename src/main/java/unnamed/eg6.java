/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message rc6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class eg6 implements BiConsumerFn {
    public static final eg6 a = new eg6();

    @Override
    public void encode(Object value, Object context) {
        rc6.class.cast(value);
    }
}
