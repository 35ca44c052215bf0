/*
 * A state flow whose value is also kept, serialized as JSON, in storage under key
 * (BridgeCoroutine label 13 updates it).
 */
package unnamed;

import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.KSerializer;

public final class PersistedState {
    public final MutableStateFlow flow;
    public final Map<String, String> storage;
    public final String key;
    public final KSerializer serializer;

    public PersistedState(MutableStateFlow flow, Map<String, String> storage, String key, KSerializer serializer) {
        this.flow = flow;
        this.storage = storage;
        this.key = key;
        this.serializer = serializer;
    }
}
