/*
 * Runs one of fifteen unrelated suspend handlers, picked by caseId, each casting its captured
 * owner and target and the incoming param to the types that case expects. The handlers route a
 * navigation string into tabs and pages, and forward camera availability and lifecycle events into
 * session and tracker state. Snapshot and core-process events are applied only while the session
 * they captured is still current. Other handlers wrap or filter another NotificationTask, react to
 * session-id changes in MainActivity, cache a selected pair, or animate or snap packed offsets. A
 * caseId paired with the wrong owner or target fails with ClassCastException at its first cast.
 */
package unnamed

import android.util.Log
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.collections.immutable.toImmutableList
import com.calnolio.android.MainActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import androidx.compose.ui.geometry.Offset
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D

/**
 * owner and target are untyped, so a mismatched pair is not rejected here; it surfaces only when
 * invoke reaches that case's casts.
 */
class SwitchingSuspendLambda(val caseId: Int, val owner: Any?, val target: Any?) : NotificationTask {

    /**
     * Every branch yields Unit, including case 13, whose result comes from startOnce.
     */
    override suspend fun invoke(param: Any?): Any? {
        when (caseId) {
            0 -> {
                val route = param as String
                val callback = this.target as TabSelector
                val navController = this.owner as NavigationState
                // Pop the back stack down to the nearest tab root
                while (true) {
                    // The loop pops entries until one stays or the top entry is a
                    // TabRootDestination. For example, stack [R, B, C] with only R a tab root pops
                    // C, then B, and stops at R. A stack of size 1 is never emptied. The popping
                    // happens before the route is matched, so even an unknown route trims the
                    // stack.
                    val targetArea = if (navController.backStack.size > 1) {
                        val entry = navController.backStack.last()
                        if (entry is TabRootDestination) break
                        true
                    } else {
                        false
                    }
                    if (!targetArea) break
                    navController.backStack.removeAt(navController.backStack.size - 1)
                }

                // The bare tab names only switch tabs and return without opening a page.
                // "settings" selects tab 3, while "settings.root" falls through to the page table
                // below.
                val topLevelIndex = when (route) {
                    "home" -> 0
                    "proxy" -> 1
                    "subscription" -> 2
                    "settings" -> 3
                    else -> null
                }
                if (topLevelIndex != null) {
                    callback.select(topLevelIndex)
                    return Unit
                }

                // Routes not listed here give null, so for them the only effect is the back-stack
                // trim above.
                val destination = when (route) {
                    "log" -> RouteBindAddress
                    "connection" -> RouteTemplates
                    "provider" -> RouteImport
                    "dns" -> RouteDnsQuery
                    "settings.root" -> RouteNodes
                    "settings.port_control" -> PortControlRoute
                    "settings.performance" -> PerformanceSettings.INSTANCE
                    "settings.overrides" -> OverrideListRoute.INSTANCE
                    "settings.network" -> NetworkSettingsRoute
                    "settings.wifi_policy" -> WifiPolicyRoute
                    "settings.system_integration" -> SystemIntegrationRoute
                    "settings.data" -> DataManagementRoute
                    "settings.file_manager" -> FileManagerRoute
                    "settings.dns" -> DnsSettings.INSTANCE
                    "settings.clash" -> ClashFeaturesRoute
                    "settings.app_proxy" -> AppProxyRoute
                    "settings.app_behavior" -> AppBehaviorRoute.INSTANCE
                    "settings.about" -> AboutRoute
                    "settings.about.libraries" -> OpenSourceLibraries.INSTANCE
                    "settings.age_key" -> AgeKeyRoute
                    "settings.theme" -> ThemeRoute
                    "settings.vpn" -> VpnSettingsRoute
                    "subscription.add" -> RouteDetails()
                    else -> null
                }

                if (destination != null) {
                    // Settings pages force tab 3 and go through openSettingsPage. Subscription
                    // pages force tab 2 first. Any other page, such as "log", opens via openPage
                    // in whatever tab is current.
                    if (route.startsWith("settings.")) {
                        callback.select(3)
                        navController.openSettingsPage(destination)
                    } else {
                        if (route.startsWith("subscription.")) {
                            callback.select(2)
                        }
                        navController.openPage(destination)
                    }
                }
                return Unit
            }

            1 -> {
                val disconnectEvent = param as u80
                // Only the camera whose value equals the captured owner string wakes the waiters;
                // events for other cameras are ignored.
                if (disconnectEvent.value == this.owner as String) {
                    Log.d(
                        "CXCP",
                        "$disconnectEvent has become available! Notifying listeners..."
                    )
                    val jobsByTarget = (this.target as AvailabilityMonitor).activeJobs
                    @Suppress("UNCHECKED_CAST")
                    for (job in jobsByTarget as Iterable<CompletableDeferred<Unit>>) job.complete(Unit)
                }
                return Unit
            }

            2 -> {
                val event = param as CameraEvent
                when (event) {
                    is CameraStarted -> {
                        val configureEvents = (this.owner as ValueHolder).value as CameraSession
                        val environmentInfo = event.info
                        // Holding the session lock makes the state check, the startedInfo write
                        // and the launch one step, relative to other code that takes the same
                        // lock.
                        synchronized(configureEvents.lock) {
                            val state = configureEvents.state
                            // A session already CLOSING or CLOSED keeps its old startedInfo and
                            // starts no ServiceInvokeCoroutine.
                            if (state != SessionState.CLOSING && state != SessionState.CLOSED) {
                                configureEvents.startedInfo = environmentInfo
                                configureEvents.scope.launch(
                                    EmptyCoroutineContext,
                                    CoroutineStart.DEFAULT,
                                    ServiceInvokeCoroutine(
                                        configureEvents,
                                        null,
                                        0
                                    )
                                )
                            }
                        }
                    }

                    is CameraStopped -> {
                        ((this.owner as ValueHolder).value as CameraSession).onStopped()
                    }

                    is CameraClosed -> {
                        val serviceLifecycle = this.owner as ValueHolder
                        (serviceLifecycle.value as CameraSession).onStopped()
                        val tracker = this.target as CameraTracker
                        synchronized(tracker.lock) {
                            // An already closed tracker gets no status change, notification or
                            // release, so a repeated CameraClosed has no further effect.
                            if (!tracker.isClosed()) {
                                val connectionError = event.error
                                if (connectionError != null) {
                                    tracker.lastError = connectionError
                                    val statusType = connectionError.code
                                    // Code 6, 1 or 2 sets DISCONNECTED; any other code, such as 3,
                                    // sets ERROR and logs the described code.
                                    when {
                                        statusType == 6 -> {
                                            tracker.status = CameraStatus.DISCONNECTED
                                            Log.d("CXCP", "$tracker is disconnected")
                                        }

                                        statusType != 1 && statusType != 2 -> {
                                            tracker.status = CameraStatus.ERROR
                                            Log.d(
                                                "CXCP",
                                                "$tracker encountered error: ${
                                                    CameraErrorCode.describe(
                                                        connectionError.code
                                                    )
                                                }"
                                            )
                                        }

                                        else -> {
                                            tracker.status = CameraStatus.DISCONNECTED
                                            Log.d("CXCP", "$tracker is disconnected")
                                        }
                                    }
                                } else {
                                    // A close with no error is the only path to CLOSED.
                                    tracker.status = CameraStatus.CLOSED
                                }
                                // Listeners are notified while the new status is set and the lock
                                // is held, before release runs.
                                tracker.listeners.notifyChanged()
                                tracker.release()
                            }
                        }
                    }
                }
                return Unit
            }

            3 -> {
                val listenerEvent = param as SnapshotEvent
                val saverViewModel = this.owner as SnapshotHolder
                // Identity comparison drops events from a session the holder has since replaced.
                if (saverViewModel.session === this.target) {
                    val currentStateFlow = saverViewModel.uiState
                    // The new state is a copy of the current value, with the normalized items and
                    // the event's current and total filled in.
                    currentStateFlow.value =
                        currentStateFlow.value.copy(
                            items = listenerEvent.items.toImmutableList(),
                            current = listenerEvent.current,
                            total = listenerEvent.total,
                        )
                }
                return Unit
            }

            4 -> {
                val coreEvent = param as CoreEvent
                val connector = this.owner as CoreConnector
                val connectionWatcher = this.target
                synchronized(connector) {
                    // Under the connector's monitor, events from any session other than
                    // activeSession are dropped, so a stale session cannot flip runningState.
                    if (connector.activeSession === connectionWatcher) {
                        when (coreEvent) {
                            CoreRunning -> {
                                ((connector.controller as CoreController).runningState as MutableStateFlow<Boolean>).value = true
                            }

                            CoreStopped -> {
                                ((connector.controller as CoreController).runningState as MutableStateFlow<Boolean>).value = false
                            }

                            is CoreFailure -> {
                                // A CoreFailure does not change runningState; it only reports the
                                // detail's title and message under LogSource.Core with the
                                // "mihomo" label.
                                CoreController.reportError(
                                    connector.controller as CoreController,
                                    LogCategory.Core,
                                    coreEvent.detail.title,
                                    "mihomo",
                                    coreEvent.detail.message
                                )
                            }
                        }
                    }
                }
                return Unit
            }

            5 -> {
                // Only ProgressEvent is accepted; anything else throws at the cast.
                applyProgress(param as ProgressEvent)
                return Unit
            }

            6 -> {
                // Failures of the wrapped task are recorded in the target holder and then
                // rethrown, so callers still see the exception.
                try {
                    (this.owner as NotificationTask).invoke(param)
                } catch (error: Throwable) {
                    (this.target as ValueHolder).value = error
                    throw error
                }
                return Unit
            }

            7 -> {
                val barrierOwner = this.owner as Ref.IntRef
                // Skips the first call. With value 0, the first call only raises it to 1; the
                // second and later calls forward param to target.
                if (barrierOwner.element >= 1) {
                    (this.target as NotificationTask).invoke(param)
                } else {
                    barrierOwner.element += 1
                }
                return Unit
            }

            8 -> {
                @Suppress("UNCHECKED_CAST")
                val predicate = this.owner as suspend (Any?) -> Boolean
                // The first param the predicate accepts is stored in target, and the flow is
                // stopped by throwing FlowAbortSignal carrying this instance.
                if (predicate(param)) {
                    (this.target as ValueHolder).value = param
                    throw FlowAbortSignal(this)
                }
                return Unit
            }

            9 -> {
                val callback = this.owner as NotificationTask
                @Suppress("UNCHECKED_CAST")
                val nestedSuspendFunction = this.target as suspend (Any?) -> Any?
                nestedSuspendFunction(param)
                callback.invoke(param)
                return Unit
            }

            10 -> {
                val lifecycleInfo = param as SessionInfo
                val mainActivity = this.target as MainActivity
                val currentSessionId = lifecycleInfo.sessionId
                val currentSessionOwner = this.owner as Ref.LongRef
                // Work runs only when sessionId changes, so repeated emissions of the same id do
                // nothing.
                if (currentSessionId != currentSessionOwner.element) {
                    currentSessionOwner.element = currentSessionId
                    // An id of 0 or less is recorded but triggers no reloads.
                    if (currentSessionId > 0L) {
                        // Restores the saved node selections (ProxyViewModel2.reload = launchRestore).
                        mainActivity.settingsStore.reload()
                        // The providers page (ProvidersViewModel) keeps no list of its own to
                        // reload; it reads the providers from the core client when shown.
                        val home = mainActivity.homeViewModel
                        // The home model reads its open session again (config and version, then
                        // the provider rows); nothing happens while no session is open.
                        home.reloadSession()
                    }
                }
                return Unit
            }

            11 -> {
                val tuplePair = param as Pair<*, *>
                val destinationY = (tuplePair.first as Number).toInt()
                val destinationYy = (tuplePair.second as Number).toInt()
                val viewModel = this.owner as ProxyViewModel2?
                viewModel?.let {
                    it.selectionCache[this.target as String] =
                        Pair(Integer.valueOf(destinationY), Integer.valueOf(destinationYy))
                }
                return Unit
            }

            12 -> {
                val value = (param as Offset).packedValue
                val animatable = this.owner as Animatable<Offset, AnimationVector2D>
                val currentValue = animatable.value.packedValue
                // Animate only when both packed values are specified and their low halves differ; otherwise snap
                if ((currentValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (value and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits((currentValue and 0xffffffffL).toInt()) != Float.fromBits((value and 0xffffffffL).toInt())
                ) {
                    val scope = this.target as CoroutineScope
                    scope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, OffsetAnimationTask(
                        animatable,
                        value,
                        null,
                        2
                    ))
                } else {
                    // snapTo gets the original param, not the unpacked Long.
                    animatable.snapTo(param as Offset)
                }
                return Unit
            }

            13 -> {
                val isActive = (param as Number).toInt()
                // isActive is the param converted to Int, so a fractional Number is truncated
                // first.
                return this.startOnce(isActive)
            }

            else -> {
                val value = (param as Offset).packedValue
                val animatable = this.owner as AnimatedOffsetNode
                val offsetAnimatable = animatable.offsetAnimatable
                val currentValue = offsetAnimatable.value.packedValue
                // Animate only when both packed values are specified and their low halves differ; otherwise snap
                if ((currentValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (value and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits((currentValue and 0xffffffffL).toInt()) != Float.fromBits((value and 0xffffffffL).toInt())
                ) {
                    val scope = this.target as CoroutineScope
                    scope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, OffsetAnimationTask(
                        animatable,
                        value,
                        null,
                        4
                    ))
                } else {
                    offsetAnimatable.snapTo(param as Offset)
                }
                return Unit
            }
        }
    }

    /**
     * A latch: only the first positive isActive while owner is false sends START. Later calls, and
     * any with isActive 0 or less, do nothing.
     */
    suspend fun startOnce(isActive: Int) {
        if (isActive > 0) {
            val owner = this.owner as Ref.BooleanRef
            if (!owner.element) {
                owner.element = true
                (this.target as NotificationTask).invoke(SharingCommand.START)
            }
        }
    }

    /**
     * Only a ProgressUpdate with index -1 has an effect. Owner snaps to the fraction and target
     * gets its complement, so a fraction of 0.25 sets 0.75.
     */
    suspend fun applyProgress(event: ProgressEvent) {
        if (event is ProgressUpdate && event.index == -1) {
            val animationValue = event.position.fraction
            val progressAnimator = this.owner as Animatable<Float, AnimationVector1D>
            progressAnimator.snapTo(animationValue)
            val workerStateAnimator = this.target as ProgressSink
            workerStateAnimator.update(1.0f - animationValue)
        }
    }
}
