/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message tx6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class oj6 implements BiConsumerFn {
    public static final oj6 a = new oj6();

    @Override
    public void encode(Object value, Object context) {
        tx6.class.cast(value);
    }
}
