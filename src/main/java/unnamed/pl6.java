/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message nz6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class pl6 implements BiConsumerFn {
    public static final pl6 a = new pl6();

    @Override
    public void encode(Object value, Object context) {
        nz6.class.cast(value);
    }
}
