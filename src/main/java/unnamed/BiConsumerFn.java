/*
 * Encodes one value of a registered type into an encoder context (the telemetry encoders'
 * ObjectEncoder). Implementations are stateless singletons registered per class with an encoder
 * config; the ones the build keeps only describe their fields and reject every value.
 */
package unnamed;

import java.io.IOException;

public interface BiConsumerFn {
    void encode(Object value, Object context) throws IOException;
}
