/*
 * Routes values from several flows through one FlowCollector, whose variant decides how value and
 * target are cast and used. Variants 0 to 2 forward data: entry summaries go downstream, raw
 * values go into a holder, and proxy statuses go to a handler. The other variants react to Compose
 * Interactions by updating flags on a state object and launching animations in that object's
 * coroutineScope. If the variant does not match the real types, a ClassCastException is thrown,
 * except in variant 2, where it is logged.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// One collector class serves several flows; the variant selects what is done with each value.
class ProxyStatusCollector(
    val variant: Int,
    val target: Any?,
) : FlowCollector<Any?> {

    /**
     * Shared by variant 2. The target cast sits inside the try, so a wrong target type is logged
     * instead of thrown.
     */
    suspend fun applyProxyStatus(status: ProxyServiceState) {
        try {
            val handler = target as MihomoConnectionManager
            handler.onServiceState(status)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the collecting coroutine can stop; other exceptions are
            // logged with the status state and swallowed, so the flow keeps collecting.
            throw e
        } catch (e: Exception) {
            AppLogger.logError("MihomoConnectionManager", "failed to apply proxy status ${status.status}", e)
        }
    }

    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val downstream = target as FlowCollector<Any?>
                val entry = value as DetailedEntry
                // Keeps only key, title and subtitle of each entry and emits the summary to the
                // downstream collector.
                downstream.emit(EntrySummary(entry.key, entry.title, entry.subtitle))
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (target as ValueHolder).value = value
            }
            // Errors from the handler never escape emit; see applyProxyStatus.
            2 -> applyProxyStatus(value as ProxyServiceState)
            3 -> {
                val interaction = value as Interaction
                val flags = target as ProxyStatusFlags
                val wasPressed = flags.isPressed
                val wasHovered = flags.isHovered
                val wasFocused = flags.isFocused
                val wasDragged = flags.isDragged
                // The previous flags are captured first so the change can be detected below;
                // indices 1 and 2 both end a press, and any other index returns without animating.
                when (InteractionKinds.stateIndex(interaction)) {
                    0 -> flags.isPressed = true
                    1, 2 -> flags.isPressed = false
                    3 -> flags.isHovered = true
                    4 -> flags.isHovered = false
                    5 -> flags.isFocused = true
                    6 -> flags.isFocused = false
                    7 -> flags.isDragged = true
                    8 -> flags.isDragged = false
                    else -> return
                }
                // The spec follows the first state that changed: press, drag, hover, then focus.
                val isPressed = flags.isPressed
                val spec = if (wasPressed != isPressed) {
                    if (isPressed) StateLayerSpecs.pressEnterSpec() else StateLayerSpecs.pressExitSpec()
                } else {
                    val isDragged = flags.isDragged
                    if (wasDragged != isDragged) {
                        if (isDragged) {
                            StateLayerSpecs.pressEnterSpec()
                        } else {
                            StateLayerSpecs.pressExitSpec()
                        }
                    } else {
                        val isHovered = flags.isHovered
                        if (wasHovered != isHovered) {
                            if (isHovered) {
                                StateLayerSpecs.highlightEnterSpec()
                            } else {
                                StateLayerSpecs.highlightExitSpec()
                            }
                        } else {
                            val isFocused = flags.isFocused
                            // If no flag changed, for example a hover enter while already hovered,
                            // nothing is animated.
                            if (wasFocused == isFocused) {
                                return
                            }
                            if (isFocused) {
                                StateLayerSpecs.highlightEnterSpec()
                            } else {
                                StateLayerSpecs.highlightExitSpec()
                            }
                        }
                    }
                }
                // True when a press or drag just ended; a release always takes the hide path
                // below, even if hover or focus leaves the alpha above zero.
                val released = wasPressed && !flags.isPressed || wasDragged && !flags.isDragged
                // Alpha sums the active layers. For example, hovered and focused gives 0.06 + 0.08
                // = 0.14, and hovered and pressed gives 0.16. A press adds nothing while dragging,
                // because the drag adds its own 0.1.
                var alpha = if (flags.isHovered) 0.06f else 0.0f
                if (flags.isFocused) {
                    alpha += 0.08f
                }
                if (flags.isPressed && !flags.isDragged) {
                    alpha += 0.1f
                }
                val targetAlpha = if (flags.isDragged) alpha + 0.1f else alpha
                // The show path cancels both jobs before launching with selector 1; the hide path
                // cancels and replaces only hideJob, leaving showJob untouched.
                if (!released && targetAlpha != 0.0f) {
                    flags.showJob?.cancel(null)
                    flags.hideJob?.cancel(null)
                    flags.showJob = flags.coroutineScope.launch(block = StateLayerAnimation(flags, targetAlpha, spec, null, 1))
                } else {
                    flags.hideJob?.cancel(null)
                    flags.hideJob = flags.coroutineScope.launch(block = StateLayerAnimation(flags, targetAlpha, spec, null, 0))
                }
            }
            // Any Number is accepted; an Int 3 becomes 3.0f before it updates the limiter.
            4 -> {
                val floatValue = (value as Number).toFloat()
                (target as SyncLimiterState).syncLimiterState.floatValue = floatValue
            }
            5 -> {
                val interaction = value as Interaction
                val transformState = target as TransformState
                // Uses pressIndex, not stateIndex, so only press and drag indices matter here;
                // other indices return with no animation.
                when (InteractionKinds.pressIndex(interaction)) {
                    0 -> transformState.isPressed = true
                    1, 2 -> transformState.isPressed = false
                    3 -> transformState.isDragged = true
                    4 -> transformState.isDragged = false
                    else -> return
                }
                // The target scale applies while pressed or dragged; for example, with targetScale
                // 0.9f, pressing gives 0.9f and releasing both gives 1.0f.
                val scale = if (!transformState.isPressed && !transformState.isDragged) 1.0f else transformState.targetScale
                transformState.coroutineScope.launch(block = ScaleAnimation(transformState, scale, null, 2))
            }
            else -> {
                // Every variant other than 0 to 5 lands here, including negative values.
                val interaction = value as Interaction
                val bounceState = target as BounceState
                when (InteractionKinds.pressIndex(interaction)) {
                    0 -> bounceState.isTouched = true
                    1, 2 -> bounceState.isTouched = false
                    3 -> bounceState.isAnimating = true
                    4 -> bounceState.isAnimating = false
                    else -> return
                }
                // Two BounceAnimation coroutines start concurrently: selectors 2 and 3 once
                // neither touch nor animating is set, otherwise 0 and 1.
                if (!bounceState.isTouched && !bounceState.isAnimating) {
                    bounceState.coroutineScope.launch(block = BounceAnimation(bounceState, null, 2))
                    bounceState.coroutineScope.launch(block = BounceAnimation(bounceState, null, 3))
                } else {
                    bounceState.coroutineScope.launch(block = BounceAnimation(bounceState, null, 0))
                    bounceState.coroutineScope.launch(block = BounceAnimation(bounceState, null, 1))
                }
            }
        }
    }
}
