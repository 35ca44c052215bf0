/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message c67:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class jr6 implements BiConsumerFn {
    public static final jr6 a = new jr6();

    @Override
    public void encode(Object value, Object context) {
        c67.class.cast(value);
    }
}
