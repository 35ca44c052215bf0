/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message kb6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class xe6 implements BiConsumerFn {
    public static final xe6 a = new xe6();

    @Override
    public void encode(Object value, Object context) {
        kb6.class.cast(value);
    }
}
