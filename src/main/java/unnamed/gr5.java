/*
 * A client hook (as CaptureFactory installs one): i puts its handler (pluginConfig) on the client.
 */
package unnamed;

public interface gr5 {
    void i(n52 client, wc5 pluginConfig);
}
