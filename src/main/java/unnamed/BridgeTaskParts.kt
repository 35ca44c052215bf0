/*
 * The types BridgeTaskContinuation's branches read that nothing else in the tree has. Only its
 * kind 11 is built anywhere; the other kinds' callers (and, for the launched tasks, their own
 * bodies) are not in the code, so these carry just what those branches read:
 * - kind 0 (the subscription editor's load): SubscriptionUiState, the editor's form (id, name,
 *   source URL), and LaunchedTask, the load it launches (body not in the code).
 * - kind 4: CommandDispatcher, whose handler runs one Command.
 * - kind 6: SelectableItem, an entry of a list kept free of duplicate ids.
 * - kind 8 (a profile update's progress): UpdateEvent, the core's progress report (stage name,
 *   provider names, current and total counts), mapped to UpdateProgressState (UpdateStage) and
 *   sent to an UpdateProgressSink.
 * - kinds 12 and 13 (a service's start): ServiceHost with its ServiceController, the callback they
 *   share (ControllerCallback) and the tasks launched for them (ControllerTask, HostTask; bodies
 *   not in the code: running one fails, as ServiceCollector does for SuspendActionBlock's).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The subscription editor's form: the subscription's id, its name and its source URL. */
data class SubscriptionUiState(
    @JvmField val id: String = "",
    @JvmField val name: String = "",
    @JvmField val url: String = "",
) {
    /** The Java form of the Kotlin default-argument constructor; [mask] named the defaulted fields. */
    @Suppress("UNUSED_PARAMETER")
    constructor(id: String, name: String, url: String, mask: Int) : this(id, name, url)
}

/** The subscription editor's load task (kind 18); its body is not in the code. */
class LaunchedTask(
    @JvmField val viewModel: SubscriptionViewModel,
    @JvmField val subscriptionId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw UnsupportedOperationException("LaunchedTask kind $kind has no known body")
    }
}

/** A command a CommandDispatcher's handler runs. */
interface Command

fun interface CommandHandler {
    fun dispatch(command: Command)
}

class CommandDispatcher(@JvmField val handler: CommandHandler)

/** An entry of a list kept free of duplicate ids. */
class SelectableItem(@JvmField val id: Long)

/** The core's progress report of a profile update: stage name, provider names, counts. */
class UpdateEvent(
    @JvmField val stage: String,
    @JvmField val providers: List<String>,
    @JvmField val current: Int,
    @JvmField val total: Int,
)

enum class UpdateStage { Downloading, Prefetching, Validating, Other }

/** A profile update's progress: the stage, the provider being fetched, an unknown stage's name, the counts. */
data class UpdateProgressState(
    @JvmField val stage: UpdateStage,
    @JvmField val provider: String? = null,
    @JvmField val stageName: String? = null,
    @JvmField val current: Int = 0,
    @JvmField val total: Int = 0,
) {
    /** The Java form of the Kotlin default-argument constructor; [mask] named the defaulted fields. */
    @Suppress("UNUSED_PARAMETER")
    constructor(stage: UpdateStage, provider: String?, stageName: String?, current: Int, total: Int, mask: Int) :
        this(stage, provider, stageName, current, total)
}

fun interface UpdateProgressSink {
    fun send(state: UpdateProgressState)
}

class ServiceController

class ServiceHost(@JvmField val controller: ServiceController)

/** The callback kind 12 builds from the controller and the host and hands to two of its tasks. */
class ControllerCallback(
    @JvmField val kind: Int,
    @JvmField val controller: ServiceController,
    @JvmField val host: ServiceHost,
)

/** A task launched for a service controller (kinds 0 to 2, 27, and the scope-first form); bodies not in the code. */
class ControllerTask(
    @JvmField val controller: ServiceController,
    @JvmField val serviceScope: CoroutineScope,
    @JvmField val callback: ControllerCallback?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(controller: ServiceController, serviceScope: CoroutineScope, completion: Continuation<*>?, kind: Int) :
        this(controller, serviceScope, null, completion, kind)

    constructor(serviceScope: CoroutineScope, controller: ServiceController, completion: Continuation<*>?) :
        this(controller, serviceScope, null, completion, -1)

    override suspend fun invoke(scope: CoroutineScope) {
        throw UnsupportedOperationException("ControllerTask kind $kind has no known body")
    }
}

/** The service host's task of kind 12; its body is not in the code. */
class HostTask(
    @JvmField val host: ServiceHost,
    @JvmField val controller: ServiceController,
    @JvmField val serviceScope: CoroutineScope,
    @JvmField val callback: ControllerCallback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw UnsupportedOperationException("HostTask has no known body")
    }
}
