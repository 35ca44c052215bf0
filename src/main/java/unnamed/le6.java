/*
 * The encoder CaptureFactory.registerConverters registers for the telemetry log message za6:
 * the shared instance a. The message has no known fields, so nothing is written.
 */
package unnamed;

public final class le6 implements BiConsumerFn {
    public static final le6 a = new le6();

    @Override
    public void encode(Object value, Object context) {
        za6.class.cast(value);
    }
}
