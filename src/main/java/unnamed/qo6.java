/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message h37:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class qo6 implements BiConsumerFn {
    public static final qo6 a = new qo6();

    @Override
    public void encode(Object value, Object context) {
        h37.class.cast(value);
    }
}
