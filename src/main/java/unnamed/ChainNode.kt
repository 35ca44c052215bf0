/*
 * One hop of a chain or one candidate for it: a proxy of the profile or one of its proxy
 * groups (ProxyNodeType). The chain page lists the candidates from ChainManager's context and the
 * hops of the chain being edited.
 */
package unnamed

enum class ProxyNodeType {
    Proxy,
    ProxyGroup,
}

data class ChainNode(
    @JvmField val name: String,
    @JvmField val type: ProxyNodeType,
)
