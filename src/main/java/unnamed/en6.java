/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message z17:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class en6 implements BiConsumerFn {
    public static final en6 a = new en6();

    @Override
    public void encode(Object value, Object context) {
        z17.class.cast(value);
    }
}
