/*
 * Implements several suspend lambdas in one coroutine class, where kind picks the body that runs:
 * kind 0 animates a pager toward a page, kind 1 cancels a swipe drag, kind 2 runs an override
 * operation and reports its result, and kind 3 waits for cancellation and then cancels a request.
 * invoke builds a fresh copy through create and starts it. invokeSuspend is a state machine driven
 * by label, which records the resume point across suspensions. Which role target, messageId and
 * payload play depends on kind, and create copies them into the new instance.
 */
package unnamed

import com.calnolio.android.R
import androidx.compose.animation.core.tween
import com.calnolio.android.data.bridge.CalnolioCoreBridge
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class OverrideCoroutine : SuspendLambda,
    SuspendFunction {

    @JvmField
    val kind: Int
    /**
     * label 0 means not yet started and 1 means resumed after the single suspension point; any
     * other value is rejected as an illegal state.
     */
    @JvmField
    var label = 0
    /**
     * Holds the Request, SwipeState, SuspendBlock or CoroutineScope used by the body; kinds 0 and
     * 3 fill it from the invoke argument.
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

    constructor(messageId: Int, completion: Continuation?, repository: ProxyStatusSource):
            super(2, completion
    ) {
        // This constructor always creates kind 0 with the paging source as payload; target is set
        // afterwards by create.
        kind = 0
        this.messageId = messageId
        payload = repository
    }

    constructor(target: Any?, messageId: Int, payload: Any?, completion: Continuation?, kind: Int) :
            super(2, completion) {
        this.kind = kind
        this.target = target
        this.messageId = messageId
        this.payload = payload
    }


    constructor(ab: AtomicBoolean, messageId: Int, continuation: Continuation?) : super(
        2,
        continuation
    ) {
        // Kind 3 keeps the flag as payload; when the flag is true at cancellation time, the
        // request is left alone.
        kind = 3
        payload = ab
        this.messageId = messageId
    }

    /**
     * Each call builds a new instance, so one OverrideCoroutine can be invoked many times without
     * sharing label or target between runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> return (create(p2 as Continuation?, p1 as Request?) as OverrideCoroutine).invokeSuspend(Unit)
            1 -> return (create(p2 as Continuation?, p1 as CoroutineScope?) as OverrideCoroutine).invokeSuspend(
                Unit
            )

            2 -> return (create(p2 as Continuation?, p1 as CoroutineScope?) as OverrideCoroutine).invokeSuspend(
                Unit
            )

            else -> {
                (create(p2 as Continuation?, p1 as CoroutineScope?) as OverrideCoroutine).invokeSuspend(
                    Unit
                )
                // The kind 3 body can only suspend or throw, so the suspended marker is the only
                // value this branch has to hand back.
                return COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Kinds 0 and 3 store the invoke argument as target, while kinds 1 and 2 ignore value and
     * carry over their own target and payload.
     */
    override fun create(completion: Continuation?, value: Any?): Continuation {
        return when (kind) {
            0 -> OverrideCoroutine(
                messageId,
                completion,
                payload as ProxyStatusSource
            ).also { it.target = value }

            1 -> OverrideCoroutine(
                target as SwipeState?,
                messageId,
                payload as State?,
                completion,
                1
            )

            2 -> OverrideCoroutine(
                target as SuspendBlock?,
                messageId,
                payload as Messenger?,
                completion,
                2
            )

            else -> OverrideCoroutine(
                payload as AtomicBoolean,
                messageId,
                completion
            ).also {
                it.target = value
            }
        }
    }

    override fun invokeSuspend(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val protect = payload as ProxyStatusSource
                val comp = target as Request?
                when (label) {
                    0 -> {
                        ResultBox.throwOnFailure(obj)
                        val state = protect.pagingState
                        // The page distance is raised to at least 2, and the duration is 100 ms
                        // per page plus 100, so moving from page 2 to page 5 gives 3 × 100 + 100 =
                        // 400 ms.
                        val ping = abs(messageId - state.position.index.getIntValue()).coerceAtLeast(2)
                        val duration =
                            if (ping < 2) 2 else ping * 100 + 100
                        val rate = state.layoutInfo()
                        val width = rate.pageSize + rate.spacing
                        // The distance left counts whole pages minus the current fractional
                        // offset; from index 2 with offset 0.25 to page 5 it is 2.75, and with 300
                        // px pages and 20 px spacing targetX = 2.75 × 320 = 880.
                        val dstOffset =
                            ((messageId - state.position.index.getIntValue()) - state.position.offset.getFloatValue())
                        val targetX = dstOffset * width.toFloat()
                        val initialVelocity = ValueRef(0)
                        val animationSpec =
                            tween<Float>(
                                duration,
                                0,
                                EasingCurves.DEFAULT
                            )
                        val yes = CapturingLambda(18, initialVelocity, comp)
                        // target is cleared before suspending because comp has already been
                        // captured by the lambda and is not needed on resume.
                        target = null
                        label = 1
                        // The animation runs from 0 to targetX and hands each value to the lambda
                        // along with comp; if it suspends, the coroutine resumes here with label
                        // 1.
                        if (AnimatableExtensions.animate(
                                0.0f,
                                targetX,
                                animationSpec,
                                yes,
                                this,
                                4
                            ) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        ResultBox.throwOnFailure(obj)
                    }

                    else -> {
                        // A label outside 0 and 1 means the body was resumed without being started
                        // properly, so it fails at once.
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            1 -> {
                val context = target as SwipeState
                when (label) {
                    0 -> {
                        ResultBox.throwOnFailure(obj)
                        val state: State? = payload as State?
                        val marry2 = SwipeCoroutine(context, messageId, state, null)
                        // The drag uses Cancel mode and runs the SwipeCoroutine built from the
                        // state in payload, and it resumes with label 1.
                        label = 1
                        if (DragSupport.drag(context, DragMode.Cancel, 0.0f, marry2, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultBox.throwOnFailure(obj)
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The pending value is cleared only once the drag has finished without throwing.
                context.pendingValue.setValue(null)
                return Unit
            }

            2 -> {
                // uiState is updated through compare-and-set loops below, so concurrent writers
                // never lose the reset of the busy flag.
                val callback = (payload as Messenger).uiState
                when (label) {
                    0 -> ResultBox.throwOnFailure(obj)
                    1 -> {}
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    // label tells a first run, which invokes the block, apart from a resume, which
                    // only rethrows any failure delivered in obj.
                    if (label == 0) {
                        val block = target as SuspendBlock
                        label = 1
                        if (block.invoke(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        ResultBox.throwOnFailure(obj)
                    }
                    // No success message is shown when messageId is the update-failed id; any
                    // other id shows the generic success text.
                    if (messageId != R.string.error_update_failed) {
                        Messages.show(R.string.operation_success)
                    }
                } catch (error: CancellationException) {
                    // On cancellation the busy flag is still cleared before rethrowing, so the
                    // cancel itself does not pass through the error-message path.
                    do {
                        val current = callback.getValue()
                    } while (!callback.compareAndSet(current, OverrideUiState.copy(current as OverrideUiState, null, false, 1)))
                    throw error
                } catch (th: Throwable) {
                    try {
                        AppLogger.write(LogLevel.Error, "OverrideProfileViewModel", "Override operation failed", th)
                        // The failure message is chosen first by exception type and then by which
                        // operation messageId names, with save-failed as the default.
                        Messages.show(
                            when {
                                th is NameRequiredException -> R.string.override_error_name_required
                                th is InvalidUrlException -> R.string.override_error_invalid_url
                                th is InvalidConfigException -> R.string.operation_invalid_config
                                messageId == R.string.error_update_failed -> R.string.operation_update_failed
                                messageId == R.string.error_import_failed -> R.string.operation_import_failed
                                else -> R.string.operation_save_failed
                            }
                        )
                    } catch (inner: Throwable) {
                        // If logging or showing the message fails, the state is reset before that
                        // secondary error is rethrown.
                        do {
                            val current = callback.getValue()
                        } while (!callback.compareAndSet(current, OverrideUiState.copy(current as OverrideUiState, null, false, 1)))
                        throw inner
                    }
                }
                // Clears the busy flag once the operation has finished
                do {
                    val current = callback.getValue()
                } while (!callback.compareAndSet(current, OverrideUiState.copy(current as OverrideUiState, null, false, 1)))
                return Unit
            }

            else -> {
                val comp = target as CoroutineScope?
                val error: Throwable
                when (label) {
                    0 -> {
                        // The body suspends until the coroutine is cancelled; cancellation, or any
                        // other failure, is caught and kept as error.
                        ResultBox.throwOnFailure(obj)
                        try {
                            target = comp
                            label = 1
                            ComposeUtils.awaitCancellation(this)
                            return COROUTINE_SUSPENDED
                        } catch (e: Throwable) {
                            error = e
                        }
                    }
                    1 -> {
                        try {
                            ResultBox.throwOnFailure(obj)
                            // awaitCancellation does not complete normally, so resuming with a
                            // success value also ends in an exception captured as error.
                            throw NothingValueException()
                        } catch (e: Throwable) {
                            error = e
                        }
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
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
