/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message v37:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class ap6 implements BiConsumerFn {
    public static final ap6 a = new ap6();

    @Override
    public void encode(Object value, Object context) {
        v37.class.cast(value);
    }
}
