/*
 * Something that reloads its list when the list it depends on changes (StateUpdateAction kind 11:
 * a new DNS server list triggers refresh).
 */
package unnamed

fun interface ListRefresher {
    fun refresh()
}
