/*
 * Creates the HttpPlainText client plugin and its logger once, when the class loads.
 */
package unnamed;

public abstract class HttpPlainTextPlugin {
    public static final PluginLogger pluginKey = LoggerProvider.getLogger("io.ktor.client.plugins.HttpPlainText");
    public static final ClientPlugin pluginInstance = new ClientPlugin("HttpPlainText", PlainTextConfigFactory.INSTANCE, new PlainTextSetup(21, (byte) 0));
}
