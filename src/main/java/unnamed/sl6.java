/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message qz6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class sl6 implements BiConsumerFn {
    public static final sl6 a = new sl6();

    @Override
    public void encode(Object value, Object context) {
        qz6.class.cast(value);
    }
}
