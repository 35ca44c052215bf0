/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message fc6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class mf6 implements BiConsumerFn {
    public static final mf6 a = new mf6();

    @Override
    public void encode(Object value, Object context) {
        fc6.class.cast(value);
    }
}
