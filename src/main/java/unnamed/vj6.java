/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message dy6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class vj6 implements BiConsumerFn {
    public static final vj6 a = new vj6();

    @Override
    public void encode(Object value, Object context) {
        dy6.class.cast(value);
    }
}
