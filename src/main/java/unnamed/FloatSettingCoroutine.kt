/*
 * Drives the animatable in state toward value with spec; only op 0 touches state's job first.
 */
package unnamed
import androidx.compose.animation.core.AnimationSpec

suspend fun floatSettingCoroutine(
    state: FloatSettingState,
    value: Float,
    spec: AnimationSpec<Float>,
    op: Int,
) {
    // Variant 0 waits for the running job before animating.
    if (op == 0) state.job?.join()
    state.animatable.animateTo(value, spec)
}
