/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message sd6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class eh6 implements BiConsumerFn {
    public static final eh6 a = new eh6();

    @Override
    public void encode(Object value, Object context) {
        sd6.class.cast(value);
    }
}
