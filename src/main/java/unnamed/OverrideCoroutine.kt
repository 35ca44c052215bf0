/*
 * Implements several suspend lambdas in one coroutine class, where kind picks the body that runs:
 * kind 0 animates a pager toward a page, kind 1 cancels a swipe drag, kind 2 runs an override
 * operation and reports its result, and kind 3 waits for cancellation and then cancels a request.
 * invoke builds a fresh copy through create and runs its body. invokeSuspend is a plain suspend
 * function: the compiler's own state machine records the resume point across suspensions. Which
 * role target, messageId and payload play depends on kind, and create copies them into the new
 * instance. (Kinds 0 and 1 drive the real foundation PagerState and AnchoredDraggableState; only
 * kind 2 has a caller, OverrideViewModel.)
 */
package unnamed

import com.calnolio.android.R
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import com.calnolio.android.data.bridge.CalnolioCoreBridge
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableStateFlow

class OverrideCoroutine : suspend (Any?) -> Unit {

    @JvmField
    val kind: Int
    /**
     * Holds the ScrollScope, AnchoredDraggableState, suspend block or CoroutineScope used by the
     * body; kinds 0 and 3 fill it from the invoke argument.
     */
    @JvmField
    var target: Any? = null
    /**
     * For kind 0 this is the target page index, for kind 2 a string resource compared against
     * error ids, and for kind 3 the request id to cancel.
     */
    @JvmField
    val messageId: Int
    @JvmField
    val payload: Any?

    constructor(messageId: Int, repository: PagerState) {
        // This constructor always creates kind 0 with the pager state as payload; target is set
        // afterwards by create.
        kind = 0
        this.messageId = messageId
        payload = repository
    }

    constructor(target: Any?, messageId: Int, payload: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.messageId = messageId
        this.payload = payload
    }


    constructor(ab: AtomicBoolean, messageId: Int) {
        // Kind 3 keeps the flag as payload; when the flag is true at cancellation time, the
        // request is left alone.
        kind = 3
        payload = ab
        this.messageId = messageId
    }

    /**
     * Each call builds a new instance, so one OverrideCoroutine can be invoked many times without
     * sharing target between runs.
     */
    override suspend fun invoke(p1: Any?) {
        when (kind) {
            0 -> return create(p1 as ScrollScope?).invokeSuspend()
            1 -> return create(p1 as CoroutineScope?).invokeSuspend()

            2 -> return create(p1 as CoroutineScope?).invokeSuspend()

            else -> {
                create(p1 as CoroutineScope?).invokeSuspend()
                // The kind 3 body can only suspend or throw, so this branch never gets here.
            }
        }
    }

    /**
     * Kinds 0 and 3 store the invoke argument as target, while kinds 1 and 2 ignore value and
     * carry over their own target and payload.
     */
    fun create(value: Any?): OverrideCoroutine {
        return when (kind) {
            0 -> OverrideCoroutine(
                messageId,
                payload as PagerState
            ).also { it.target = value }

            1 -> OverrideCoroutine(
                target as AnchoredDraggableState<*>?,
                messageId,
                payload as State<*>?,
                1
            )

            2 -> OverrideCoroutine(
                target as (suspend () -> Any?)?,
                messageId,
                payload as OverrideViewModel?,
                2
            )

            else -> OverrideCoroutine(
                payload as AtomicBoolean,
                messageId
            ).also {
                it.target = value
            }
        }
    }

    private suspend fun invokeSuspend() {
        when (kind) {
            0 -> {
                val protect = payload as PagerState
                val comp = target as ScrollScope
                val state = protect
                // The page distance is raised to at least 2, and the duration is 100 ms
                // per page plus 100, so moving from page 2 to page 5 gives 3 × 100 + 100 =
                // 400 ms.
                val ping = abs(messageId - state.currentPage).coerceAtLeast(2)
                val duration =
                    if (ping < 2) 2 else ping * 100 + 100
                val rate = state.layoutInfo
                val width = rate.pageSize + rate.pageSpacing
                // The distance left counts whole pages minus the current fractional
                // offset; from index 2 with offset 0.25 to page 5 it is 2.75, and with 300
                // px pages and 20 px spacing targetX = 2.75 × 320 = 880.
                val dstOffset =
                    ((messageId - state.currentPage) - state.currentPageOffsetFraction)
                val targetX = dstOffset * width.toFloat()
                // The distance scrolled so far; each frame scrolls by the rest of the step.
                val initialVelocity = Ref.FloatRef()
                val animationSpec =
                    tween<Float>(
                        duration,
                        0,
                        FastOutSlowInEasing
                    )
                val yes: (Float, Float) -> Unit = { value, _ ->
                    initialVelocity.element += comp.scrollBy(value - initialVelocity.element)
                }
                // target is cleared before suspending because comp has already been
                // captured by the lambda and is not needed on resume.
                target = null
                // The animation runs from 0 to targetX and hands each value to the lambda,
                // which scrolls comp by the step since the last frame.
                animate(
                        0.0f,
                        targetX,
                        0.0f,
                        animationSpec,
                        yes
                    )
                return
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val context = target as AnchoredDraggableState<Any?>
                val state: State<*>? = payload as State<*>?
                // The drag runs at PreventUserInput priority, which cancels a user drag in
                // progress, and moves the offset back to the anchor of the settled value
                // (the state in payload names it when it holds one).
                val marry2 = state?.value ?: context.settledValue
                context.anchoredDrag(marry2, MutatePriority.PreventUserInput) { anchors, latest ->
                    dragTo(anchors.positionOf(latest))
                }
                // The drag target is cleared by the state itself once the drag has finished.
                return
            }

            2 -> {
                // uiState is updated through compare-and-set loops below, so concurrent writers
                // never lose the reset of the busy flag.
                val callback: MutableStateFlow<OverrideUiState> = (payload as OverrideViewModel).uiState
                try {
                    // The block is the operation itself; a failure it throws goes to the catches.
                    @Suppress("UNCHECKED_CAST")
                    val block = target as suspend () -> Any?
                    block.invoke()
                    // No success message is shown when messageId is the update-failed id; any
                    // other id shows the generic success text.
                    if (messageId != R.string.error_update_failed) {
                        ToastHelper.show(R.string.operation_success)
                    }
                } catch (error: CancellationException) {
                    // On cancellation the busy flag is still cleared before rethrowing, so the
                    // cancel itself does not pass through the error-message path.
                    do {
                        val current = callback.value
                    } while (!callback.compareAndSet(current, OverrideUiState.copy(current, null, false, 1)))
                    throw error
                } catch (th: Throwable) {
                    try {
                        AppLogger.write(LogLevel.Error, "OverrideProfileViewModel", "Override operation failed", th)
                        // The failure message is chosen first by exception type and then by which
                        // operation messageId names, with save-failed as the default.
                        // MessageException (the URL check) is itself an IllegalArgumentException, so
                        // it is tested before the name check's plain IllegalArgumentException.
                        ToastHelper.show(
                            when {
                                th is MessageException -> R.string.override_error_invalid_url
                                th is IllegalArgumentException -> R.string.override_error_name_required
                                th is ConfigValidationException -> R.string.operation_invalid_config
                                messageId == R.string.error_update_failed -> R.string.operation_update_failed
                                messageId == R.string.error_import_failed -> R.string.operation_import_failed
                                else -> R.string.operation_save_failed
                            }
                        )
                    } catch (inner: Throwable) {
                        // If logging or showing the message fails, the state is reset before that
                        // secondary error is rethrown.
                        do {
                            val current = callback.value
                        } while (!callback.compareAndSet(current, OverrideUiState.copy(current, null, false, 1)))
                        throw inner
                    }
                }
                // Clears the busy flag once the operation has finished
                do {
                    val current = callback.value
                } while (!callback.compareAndSet(current, OverrideUiState.copy(current, null, false, 1)))
                return
            }

            else -> {
                val comp = target as CoroutineScope?
                val error: Throwable
                // The body suspends until the coroutine is cancelled; cancellation, or any
                // other failure, is caught and kept as error.
                try {
                    target = comp
                    awaitCancellation()
                } catch (e: Throwable) {
                    error = e
                }
                // The request is cancelled only while the flag is false, and any error from the
                // cancel call is ignored so the original error is the one rethrown.
                if (!(payload as AtomicBoolean).get()) {
                    try {
                        CalnolioCoreBridge.cancelRequest(messageId)
                    } catch (ignored: Throwable) {
                    }
                }
                throw error
            }
        }
    }
}
