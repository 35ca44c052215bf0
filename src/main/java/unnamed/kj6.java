/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message qx6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class kj6 implements BiConsumerFn {
    public static final kj6 a = new kj6();

    @Override
    public void encode(Object value, Object context) {
        qx6.class.cast(value);
    }
}
