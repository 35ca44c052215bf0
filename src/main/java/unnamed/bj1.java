/*
 * Where encoders are registered per value class (the telemetry encoders' EncoderConfig). a
 * replaces any encoder registered for the class before and returns the config for chaining.
 */
package unnamed;

public interface bj1 {
    bj1 a(Class type, BiConsumerFn encoder);
}
