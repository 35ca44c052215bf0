/*
 * Holds one shared ConfigBuilder, built once at class load with level 0.
 */
package unnamed;

public abstract class DefaultConfig {
    public static final ConfigBuilder defaults;

    static {
        ConfigBuilder newBuilder = ComposableLambdas.newBuilder();
        newBuilder.setLevel(0);
        defaults = newBuilder;
    }
}
