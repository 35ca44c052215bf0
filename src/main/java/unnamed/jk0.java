/*
 * Registers encoders for telemetry message classes with an encoder config (bj1).
 */
package unnamed;

public interface jk0 {
    void registerConverters(bj1 config);
}
