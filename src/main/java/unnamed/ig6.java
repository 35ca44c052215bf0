/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message xc6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class ig6 implements BiConsumerFn {
    public static final ig6 a = new ig6();

    @Override
    public void encode(Object value, Object context) {
        xc6.class.cast(value);
    }
}
