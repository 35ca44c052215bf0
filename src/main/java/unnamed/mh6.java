/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message aa7:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class mh6 implements BiConsumerFn {
    public static final mh6 a = new mh6();

    @Override
    public void encode(Object value, Object context) {
        aa7.class.cast(value);
    }
}
