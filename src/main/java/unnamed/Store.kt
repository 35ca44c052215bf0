/*
 * Store: the chain settings of the profile being edited, as the chain editor edits them.
 * state holds the profile with its disabled builtin chain names and its custom chains (as
 * CustomChain). commit(edit) applies one edit to the profile (ConfigEditor 1/2: toggle or delete
 * a custom chain, 3: toggle a builtin chain, as CallbackFunction 16 commits it; or a new chain)
 * and saves the chain settings at once (ChainManager.save); a running core then reloads the profile
 * (ProfileReloadCoroutine).
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

class Store(profile: Subscription, private val chains: ChainManager, private val scope: CoroutineScope) {
    @JvmField
    val state: MutableState<Subscription> = mutableStateOf(
        profile.copy(
            disabledBuiltinChainProxyNames = profile.disabledBuiltinChainProxyNames.map { it.toString() },
            customChainProxies = chains.customChains(profile),
        ),
    )

    @Suppress("UNCHECKED_CAST")
    fun commit(edit: Function1<Any?, Any?>) {
        val next = edit(state.value) as Subscription
        state.value = next
        scope.launch {
            chains.save(next.id, next.disabledBuiltinChainProxyNames as List<String>, next.customChainProxies as List<CustomChain>)
            ProfileReloadCoroutine(GlobalContext.get().get(), next.id).invoke(this)
        }
    }
}
