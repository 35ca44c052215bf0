/*
 * Holds ktor's HttpPlainText client plugin and a logger under its name, read once when the class
 * loads.
 */
package unnamed;

import io.ktor.client.plugins.HttpPlainTextKt;
import io.ktor.client.plugins.api.ClientPlugin;
import io.ktor.util.logging.KtorSimpleLoggerJvmKt;
import org.slf4j.Logger;

public abstract class HttpPlainTextPlugin {
    public static final Logger pluginKey = KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.HttpPlainText");
    public static final ClientPlugin pluginInstance = HttpPlainTextKt.getHttpPlainText();
}
