/*
 * The effects of the overlay layer (RootShell.overlay / overlayHost / overlayEntry), each a class
 * whose constructor RootShell calls and which LaunchedEffect, DisposableEffect or SideEffect runs:
 * suspend tasks are Function2<CoroutineScope, Continuation, Any?> (the JVM form of a suspend
 * lambda); disposers are (DisposableEffectScope) -> DisposableEffectResult.
 */
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs block as the suspend lambda LaunchedEffect expects. */
@Suppress("UNCHECKED_CAST")
private fun runTask(block: suspend CoroutineScope.() -> Unit, scope: Any?, continuation: Any?): Any? =
    (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)

/** overlayHost, on a change of either count: keeps the active entries in stacking order. */
class ListChangeTask(
    private val reserved: MutableList<Any?>,
    private val entries: MutableList<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runTask({
        val sorted = entries.sortedBy { (it as OverlayEntry).zIndex }
        if (sorted != entries.toList()) {
            entries.clear()
            entries.addAll(sorted)
        }
    }, scope, continuation)
}

/** overlayHost leaving the composition: its overlays go with it. */
class ListsDisposer(
    val kind: Int,
    private val reserved: MutableList<Any?>,
    private val entries: MutableList<Any?>,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {
            reserved.clear()
            entries.clear()
        }
    }
}

/** overlayEntry, on a change of the entry's visibility: shown follows it, removed is its opposite. */
class EntryVisibilityTask(
    private val entry: OverlayEntry,
    private val transitionState: MutableTransitionState<Boolean>,
    private val removedState: State<Boolean>,
    private val shownState: State<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runTask({
        val visible = entry.isVisible
        (shownState as MutableState<Boolean>).value = visible
        (removedState as MutableState<Boolean>).value = !visible
    }, scope, continuation)
}

/** overlayEntry: the content's transition targets the shown flag (enter when shown, exit when not). */
class StateSyncTask(
    private val transitionState: MutableTransitionState<Boolean>,
    private val shownState: State<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runTask({
        val shown = shownState.value
        if (transitionState.targetState != shown) transitionState.targetState = shown
    }, scope, continuation)
}

/** overlay, on every composition: carries the caller's current parameters into the entry. */
class EntryUpdater(
    private val entry: OverlayEntry,
    private val enter: State<*>,
    private val exit: State<*>,
    private val dismissOnBackPress: State<*>,
    private val showScrim: State<*>,
    private val scrimEnter: State<*>,
    private val scrimExit: State<*>,
    private val content: State<*>,
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        entry.enter = enter.value as EnterTransition?
        entry.exit = exit.value as ExitTransition?
        entry.dismissOnBackPress = dismissOnBackPress.value as Boolean
        entry.dimBackground = showScrim.value as Boolean
        entry.scrimEnter = scrimEnter.value as EnterTransition?
        entry.scrimExit = scrimExit.value as ExitTransition?
        entry.content = content.value as Function2<Any?, Any?, Any?>?
    }
}

/** overlay, on a change of the caller's visibility: a shown overlay joins the host's list. */
class VisibilityWatchTask(
    private val visibleState: State<*>,
    private val list: MutableList<Any?>,
    private val entry: OverlayEntry,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runTask({
        if (visibleState.value == true && !list.contains(entry)) list.add(entry)
    }, scope, continuation)
}

/** overlay leaving the composition: its entry leaves the host's list. */
class RemoveEntryCallback(
    val kind: Int,
    private val list: MutableList<Any?>,
    private val entry: OverlayEntry,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {
            list.remove(entry)
        }
    }
}
