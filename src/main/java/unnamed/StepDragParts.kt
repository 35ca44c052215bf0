/*
 * The pieces of a drag-stepped value picker (ScopedActionHandler kind 1: a horizontal drag moves a
 * stored value by whole steps of `scale` pixels within count positions and the restarter's range,
 * stores it and offsets the picker's animatable by the drag). No caller builds that kind yet.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/** Pixels per step of the picker. */
interface ConnectionState {
    val scale: Float
}

/** The stored value of the picker. */
class StepValueHolder(@JvmField val flow: MutableStateFlow<Float>)

/** The picker's value, its allowed range and the scope its stores run in. */
class ServiceRestarter(
    @JvmField val stateHolder: StepValueHolder,
    @JvmField val range: ClosedFloatingPointRange<Float>,
    @JvmField val scope: CoroutineScope,
)

/** Stores the new value (launched in the restarter's scope). */
class RestartAction(
    private val restarter: ServiceRestarter,
    private val value: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        restarter.stateHolder.flow.value = value
    }
}

/** Moves the picker's animatable by the drag's horizontal distance. */
class StateAction(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val gesture: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.snapTo(animatable.value + (gesture as Offset).x)
    }
}
