/*
 * Keeps the latest MergedState and passes registry events on to its listeners (StateUpdateAction
 * kind 17 stores and dispatches under lock). A new listener gets the latest merged state first.
 */
package unnamed

class HotStateRegistry {
    @JvmField val lock = Any()
    @JvmField var merged: MergedState? = null
    private val listeners = ArrayList<(RegistryEvent) -> Unit>()

    fun addListener(listener: (RegistryEvent) -> Unit) {
        synchronized(lock) {
            listeners.add(listener)
            merged?.let { listener(ValueEvent(it)) }
        }
    }

    /** Passes event to every listener, in the order they were added. */
    fun dispatch(event: RegistryEvent) {
        val current = synchronized(lock) { listeners.toList() }
        current.forEach { it(event) }
    }
}
