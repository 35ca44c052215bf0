/*
 * The failure of an encoder that has no encoding for the value it was given: the telemetry
 * encoders the build keeps describe their fields but reject every value.
 */
package unnamed;

public final class ErrorFactory {
    private ErrorFactory() {
    }

    public static RuntimeException unsupported(Object value) {
        String type = value == null ? "null" : value.getClass().getName();
        return new UnsupportedOperationException("No encoder available for " + type);
    }
}
