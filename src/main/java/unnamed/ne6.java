/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message fb6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class ne6 implements BiConsumerFn {
    public static final ne6 a = new ne6();

    @Override
    public void encode(Object value, Object context) {
        fb6.class.cast(value);
    }
}
