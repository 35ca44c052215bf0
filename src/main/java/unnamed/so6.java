/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message l37:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class so6 implements BiConsumerFn {
    public static final so6 a = new so6();

    @Override
    public void encode(Object value, Object context) {
        l37.class.cast(value);
    }
}
