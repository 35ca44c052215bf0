/*
 * The HttpTimeout block of the ktor clients ConfigEditor 6 and 9 build (install(HttpTimeout) { ... }).
 * The original blocks' bodies are not recoverable; both kinds (25, 19) use the timeouts the update
 * check's client sets (connect 15 s, request 30 s).
 */
package unnamed;

import io.ktor.client.plugins.HttpTimeoutConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClientTimeouts implements Function1<HttpTimeoutConfig, Unit> {
    public final int kind;

    public ClientTimeouts(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(HttpTimeoutConfig config) {
        config.setConnectTimeoutMillis(15_000L);
        config.setRequestTimeoutMillis(30_000L);
        return Unit.INSTANCE;
    }
}
