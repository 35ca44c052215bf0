/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message gx6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class cj6 implements BiConsumerFn {
    public static final cj6 a = new cj6();

    @Override
    public void encode(Object value, Object context) {
        gx6.class.cast(value);
    }
}
