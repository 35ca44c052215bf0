/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message iw6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class ji6 implements BiConsumerFn {
    public static final ji6 a = new ji6();

    @Override
    public void encode(Object value, Object context) {
        iw6.class.cast(value);
    }
}
