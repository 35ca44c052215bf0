/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message x27:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class ho6 implements BiConsumerFn {
    public static final ho6 a = new ho6();

    @Override
    public void encode(Object value, Object context) {
        x27.class.cast(value);
    }
}
