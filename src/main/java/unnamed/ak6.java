/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message ky6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class ak6 implements BiConsumerFn {
    public static final ak6 a = new ak6();

    @Override
    public void encode(Object value, Object context) {
        ky6.class.cast(value);
    }
}
