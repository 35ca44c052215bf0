/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message mw6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class li6 implements BiConsumerFn {
    public static final li6 a = new li6();

    @Override
    public void encode(Object value, Object context) {
        mw6.class.cast(value);
    }
}
