/*
 * Drives a FloatAnimatable toward float targets. animateFloat records the target only while an
 * animation runs, and createEasing turns a spring or tween spec into the spec run. animateToTarget picks between
 * a jump spec and a settle spring, and updateFloat snaps to a clamped offset from a total.
 */
@file:JvmName("FloatAnimationKt")

package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/**
 * The upper bound is always 0.999, and the lower bound is 0 for a positive delta and delta itself
 * otherwise: delta 0.5 at position 0.7 gives 0.999, and delta -0.3 at position 0.1 gives -0.2.
 */
fun advanceClamped(delta: Float, position: Float): Float =
        (position + delta).coerceIn(if (delta > 0.0f) 0.0f else delta, 0.999f);

suspend fun FloatAnimatable.animateFloat(
        target: Float, spec: AnimationSpec<Float>, initialVelocity: Float, listener: (() -> Unit)?) {

    setAnimationTarget(target);

    // The target is cleared after success and after failure, and the exception is rethrown, so the
    // recorded target never outlives the animation.
    try {
        animateInternal(target, spec, initialVelocity, listener);
    } catch (e: Throwable) {
        setAnimationTarget(null);
        throw e;
    }
    setAnimationTarget(null);
}

suspend fun FloatAnimatable.animateInternal(
    target: Float, spec: AnimationSpec<Float>, initialVelocity: Float, listener: (() -> Unit)?) {
    animateTo(target, createEasing(spec), initialVelocity, if (listener != null) AnimationBlock(17, listener) else null);
}

fun createEasing(spec: AnimationSpec<Float>): AnimationSpec<Float> {
    if (spec is SpringSpec) {
        return SpringSpec(1.0f, 146.0f, 0.0025f);
    }

    if (spec is TweenSpec) {
        return tween(500, 0, spec.easing);
    }
    // Any spec other than SpringSpec or TweenSpec ends here with an exception.
    throw NoWhenBranchMatchedException();
}

suspend fun FloatAnimatable.animateToTarget(
    target: Float, spec: FloatSpec, listener: (() -> Unit)?
) {
    val current = (currentValue as Number).toFloat();

    val distance = target - (animationState.asState().value as Number).toFloat();

    // At rest and far enough away: use the jump spec with the default start velocity.
    if (current == 0.0f && Math.abs(distance) >= 0.999f) {
        val curve: AnimationSpec<Float> = createEasing(spec.jumpSpec);
        animateTo(target, curve, block = if (listener != null) AnimationBlock(18, listener) else null);
    } else {
        // A settle spec that is not a SpringSpec, such as a TweenSpec, is replaced by a default
        // SpringSpec, and currentValue is passed on as the initial velocity.
        val settleSpec = spec.settleSpec;
        var springSpec: SpringSpec<Float>? = null;
        if (settleSpec is SpringSpec<Float>) {
            springSpec = settleSpec;
        }
        if (springSpec == null) {
            springSpec = SpringSpec<Float>();
        }
        animateInternal(target, springSpec, (currentValue as Number).toFloat(), listener);
    }
}

suspend fun FloatAnimatable.updateFloat(
    total: Int, position: Float, delta: Float) {

    // A NaN delta leaves the value untouched; otherwise total 3, position 0.4 and delta 0.2 snap
    // to 3 - 0.6 = 2.4.
    if (delta.isNaN()) {
        return;
    }

    val snapTarget = total - advanceClamped(delta, position);
    snapTo(snapTarget);
}
