/*
 * Checks over HTTP whether a runtime endpoint on the given host answers and belongs to the
 * expected runtime. The request carries a bearer token, and the JSON body's runtimeId is compared
 * with expectedRuntimeId. The result is Unreachable, Foreign, Ready or Initializing.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlin.text.Charsets;

public abstract class RuntimeProbe {
    public static RuntimeStatus probeRuntime(int expectedRuntimeId, int timeoutMs, String token, String host) {
        RuntimeStatus status = RuntimeStatus.Unreachable;
        HttpURLConnection conn;
        try {
            URL url = new URL("http://" + host + "/calnolio/runtime");
            URLConnection uc = url.openConnection(Proxy.NO_PROXY);
            uc.getClass();
            conn = (HttpURLConnection) uc;
        } catch (Exception e) {
            // If the URL is malformed or the connection cannot be opened, the result is
            // Unreachable.
            return status;
        }
        try {
            conn.setConnectTimeout(timeoutMs);
            conn.setReadTimeout(timeoutMs);
            // Redirects are not followed, so only the named host can answer the probe.
            conn.setInstanceFollowRedirects(false);
            conn.setRequestProperty("Authorization", "Bearer ".concat(token));
            int code = conn.getResponseCode();
            // Error codes of 400 and up carry their body on the error stream, which may be null.
            // In that case no body is read.
            InputStream stream = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            String body = null;
            if (stream != null) {
                InputStreamReader isr = new InputStreamReader(stream, Charsets.UTF_8);
                BufferedReader reader = new BufferedReader(isr, 8192);

                try {
                    body = TextStreamsKt.readText(reader);
                } catch (Throwable t) {
                    // The reader is closed while the original failure is kept, and that failure is
                    // rethrown. Only an IOException reaches the Unreachable handler below.
                    CloseableKt.closeFinally(reader, t);
                    throw t;
                }
                reader.close();
            }
            boolean parsed = false;
            try {
                Json json = Json.Default;
                String bodyStr = body != null ? body : "";
                RuntimeResponse resp = (RuntimeResponse) json.decodeFromString((DeserializationStrategy) RuntimeResponse.Companion.serializer(), bodyStr);
                // A missing body, malformed JSON or a different runtimeId all count as not ours.
                // Identity is checked before the status code.
                parsed = resp.runtimeId == expectedRuntimeId;
            } catch (Throwable e) {
                parsed = false;
            }
            boolean isExpected = parsed;
            if (!isExpected) return RuntimeStatus.Foreign;
            // Only a matching runtime is judged by status. For example, 200 gives Ready, 503 gives
            // Initializing, and any other code gives Foreign.
            if (code == 200) return RuntimeStatus.Ready;
            if (code == 503) return RuntimeStatus.Initializing;
            return RuntimeStatus.Foreign;
        } catch (IOException e) {
            return status;
        } finally {
            // The connection is released on every path after it opens, including early returns.
            conn.disconnect();
        }
    }
}
