/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message c57:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class dq6 implements BiConsumerFn {
    public static final dq6 a = new dq6();

    @Override
    public void encode(Object value, Object context) {
        c57.class.cast(value);
    }
}
