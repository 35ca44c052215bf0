/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message e97:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class kn6 implements BiConsumerFn {
    public static final kn6 a = new kn6();

    @Override
    public void encode(Object value, Object context) {
        e97.class.cast(value);
    }
}
