/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message k27:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class rn6 implements BiConsumerFn {
    public static final rn6 a = new rn6();

    @Override
    public void encode(Object value, Object context) {
        k27.class.cast(value);
    }
}
