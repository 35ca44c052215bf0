/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message d17:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class qm6 implements BiConsumerFn {
    public static final qm6 a = new qm6();

    @Override
    public void encode(Object value, Object context) {
        d17.class.cast(value);
    }
}
