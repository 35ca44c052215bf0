/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message bb6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class je6 implements BiConsumerFn {
    public static final je6 a = new je6();

    @Override
    public void encode(Object value, Object context) {
        bb6.class.cast(value);
    }
}
