/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message ny6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class dk6 implements BiConsumerFn {
    public static final dk6 a = new dk6();

    @Override
    public void encode(Object value, Object context) {
        ny6.class.cast(value);
    }
}
