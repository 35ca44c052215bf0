/*
 * State of one animated float setting: the animatable that shows it and the job, if any, that
 * must finish before the next animation starts.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.Job

class FloatSettingState(
    val animatable: Animatable<Float, AnimationVector1D>,
    var job: Job? = null,
)
