/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message r37:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class xo6 implements BiConsumerFn {
    public static final xo6 a = new xo6();

    @Override
    public void encode(Object value, Object context) {
        r37.class.cast(value);
    }
}
