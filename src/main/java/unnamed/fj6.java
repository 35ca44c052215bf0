/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message jx6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class fj6 implements BiConsumerFn {
    public static final fj6 a = new fj6();

    @Override
    public void encode(Object value, Object context) {
        jx6.class.cast(value);
    }
}
