/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message w17:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class cn6 implements BiConsumerFn {
    public static final cn6 a = new cn6();

    @Override
    public void encode(Object value, Object context) {
        w17.class.cast(value);
    }
}
