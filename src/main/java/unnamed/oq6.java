/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message i57:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class oq6 implements BiConsumerFn {
    public static final oq6 a = new oq6();

    @Override
    public void encode(Object value, Object context) {
        i57.class.cast(value);
    }
}
