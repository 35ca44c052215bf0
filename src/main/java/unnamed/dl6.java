/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message v87:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class dl6 implements BiConsumerFn {
    public static final dl6 a = new dl6();

    @Override
    public void encode(Object value, Object context) {
        v87.class.cast(value);
    }
}
