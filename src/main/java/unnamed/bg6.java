/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message sc6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class bg6 implements BiConsumerFn {
    public static final bg6 a = new bg6();

    @Override
    public void encode(Object value, Object context) {
        sc6.class.cast(value);
    }
}
