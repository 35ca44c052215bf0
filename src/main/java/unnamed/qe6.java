/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message cb6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class qe6 implements BiConsumerFn {
    public static final qe6 a = new qe6();

    @Override
    public void encode(Object value, Object context) {
        cb6.class.cast(value);
    }
}
