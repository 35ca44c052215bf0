/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message rv6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class xh6 implements BiConsumerFn {
    public static final xh6 a = new xh6();

    @Override
    public void encode(Object value, Object context) {
        rv6.class.cast(value);
    }
}
