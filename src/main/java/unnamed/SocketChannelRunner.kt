/*
 * Three suspend routines for a socket-backed proxy view. The first is a cold flow that keeps
 * reopening a WebSocket on a capped, doubling delay. It emits parsed text frames, plus optional
 * marker values on connect and disconnect, and keeps a shared connection count balanced. The
 * second applies a proxy choice under the model's mutex and applies the result only if the group
 * is still current. The third runs a block under a MutatorMutex at a priority, cancelling a
 * replaceable current mutator.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock

/**
 * Keeps a WebSocket channel open for [url] and emits every parsed text frame.
 * After each disconnect it waits with a doubling delay, capped at 30 seconds.
 */
fun <T : Any> MihomoConnectionManager.runReconnect(
    url: String,
    disconnectedValue: T?,
    connectedValue: T?,
    parse: (String) -> T?
): Flow<T> = flow {
    // Keeps only the last path segment without the query, so "/a/b/traffic?x=1" becomes "traffic",
    // used as the log label.
    val connectionSlug = url.substringBefore('?').substringAfterLast('/')
    var backoff = 1000L
    while (currentCoroutineContext().isActive) {
        var connected = false
        try {
            client.webSocket(url) {
                connected = true
                changeConnectionCount(1)
                AppLogger.write(LogLevel.Debug, "MihomoWebSocket", "$connectionSlug channel connected", null)
                // Resetting here makes the next outage start again at one second instead of the
                // grown delay.
                backoff = 1000L
                if (connectedValue != null) {
                    emit(connectedValue)
                }
                for (frame in incoming) {
                    // Only text frames reach the parser; other frame types are skipped.
                    if (frame !is Frame.Text) continue
                    // A throwing parser only logs a warning and the loop goes on; a null result is
                    // dropped without a log.
                    val parsed = runCatching { parse(frame.readText()) }
                    val failure = parsed.exceptionOrNull()
                    if (failure != null) {
                        AppLogger.write(
                            LogLevel.Warning,
                            "MihomoWebSocket",
                            "Invalid $connectionSlug frame (${failure.javaClass.simpleName})",
                            null
                        )
                    }
                    val value = parsed.getOrNull()
                    if (value != null) {
                        emit(value)
                    }
                }
            }
        } catch (cancelled: CancellationException) {
            // Rethrown so that cancelling the collector ends the loop instead of being logged and
            // retried as a failure.
            throw cancelled
        } catch (error: Exception) {
            AppLogger.write(
                LogLevel.Warning,
                "MihomoWebSocket",
                "$connectionSlug channel failed (${error.javaClass.simpleName}); retry in ${backoff}ms",
                null
            )
        } finally {
            // The flag pairs each decrement with an increment, so a connect that never opened
            // leaves the count unchanged.
            if (connected) {
                changeConnectionCount(-1)
            }
        }
        // Emitted after every attempt, including ones that never connected.
        if (disconnectedValue != null) {
            emit(disconnectedValue)
        }
        AppLogger.write(
            LogLevel.Debug,
            "MihomoWebSocket",
            "$connectionSlug channel disconnected; retry in ${backoff}ms",
            null
        )
        delay(backoff)
        // Delays run 1000, 2000, 4000, 8000, 16000, then 30000 ms from then on.
        backoff = (backoff * 2).coerceAtMost(30_000L)
    }
}

suspend fun runSelect(
    model: ProxyViewModel2,
    group: GroupSelection,
    groupName: String,
    proxyName: String
) {
    model.selectMutex.withLock {
        // Holding the lock means selections run one at a time; a request for a group that is no
        // longer current is dropped.
        if (!model.isCurrentGroup(group)) return
        val node = model.findNodeByName(groupName)
        if (node == null || !node.isSelectable) return
        model.nodesState.value = model.nodesState.value.copy(error = "")
        val result = group.api.selectProxy(groupName, proxyName)
        // The group may have changed while the request was running.
        if (model.isCurrentGroup(group)) {
            result.onSuccess {
                model.nodesState.value = model.nodesState.value.copy(
                    nodes = model.nodesState.value.nodes.map { proxyGroup ->
                        if (proxyGroup.name == groupName) {
                            // Selector groups only move their current member; other groups also
                            // record the choice as fixed.
                            if (proxyGroup.isSelector) {
                                proxyGroup.copy(now = proxyName)
                            } else {
                                proxyGroup.copy(now = proxyName, fixed = proxyName)
                            }
                        } else {
                            proxyGroup
                        }
                    }.toPersistentList()
                )
                val profileId = group.profileId
                if (profileId != null) {
                    val store = model.selectionStore
                    if (store != null) {
                        // Persisting runs on the store's executor, so the lock is not held for the
                        // write.
                        store.executor.execute { store.remember(profileId, groupName, proxyName) }
                    }
                }
            }.onFailure { error ->
                AppLogger.write(LogLevel.Warning, "ProxyViewModel", "selectProxy failed", error)
                model.nodesState.value = model.nodesState.value.copy(error = ErrorFormatter.describe(error))
            }
        }
    }
}

/**
 * Registers a new mutator for [priority], cancelling the current one if it may be replaced,
 * then runs [block] on [receiver] while holding the mutex.
 */
suspend fun <R, T> runSelection(
    priority: MutatePriority,
    mutex: MutatorMutex,
    block: suspend R.() -> T,
    receiver: R
): T =
    // The mutator is tied to the caller's Job; MutatorMutex clears its slot afterwards only if it
    // still holds this mutator, so a later registration is not wiped.
    mutex.mutateWith(receiver, priority, block)
