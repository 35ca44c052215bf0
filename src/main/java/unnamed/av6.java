/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message u97:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class av6 implements BiConsumerFn {
    public static final av6 a = new av6();

    @Override
    public void encode(Object value, Object context) {
        u97.class.cast(value);
    }
}
