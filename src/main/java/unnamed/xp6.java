/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message s47:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class xp6 implements BiConsumerFn {
    public static final xp6 a = new xp6();

    @Override
    public void encode(Object value, Object context) {
        s47.class.cast(value);
    }
}
