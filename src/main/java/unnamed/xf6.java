/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message oc6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class xf6 implements BiConsumerFn {
    public static final xf6 a = new xf6();

    @Override
    public void encode(Object value, Object context) {
        oc6.class.cast(value);
    }
}
