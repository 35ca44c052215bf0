/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message e07:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class am6 implements BiConsumerFn {
    public static final am6 a = new am6();

    @Override
    public void encode(Object value, Object context) {
        e07.class.cast(value);
    }
}
