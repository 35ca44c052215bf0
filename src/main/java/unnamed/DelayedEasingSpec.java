/*
 * Animation spec that reports its own duration and delay and forwards value and velocity sampling
 * to a VectorizedFloatAnimationSpec. That holder wraps a FloatTweenSpec built with the same
 * duration, delay and easing. The provider is created once in the constructor, so both sampling calls share it.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FloatTweenSpec;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;
import androidx.compose.animation.core.Easing;

import androidx.compose.animation.core.TweenSpec;
public final class DelayedEasingSpec implements VectorizedDurationBasedAnimationSpec {

    public final int durationMillis;
    public final int delayMillis;
    public final VectorizedFloatAnimationSpec provider;

    public DelayedEasingSpec(int i, int i2, Easing easing) {
        this.durationMillis = i;
        this.delayMillis = i2;
        this.provider = new VectorizedFloatAnimationSpec(new FloatTweenSpec(i, i2, easing));
    }

    @Override // VectorizedDurationBasedAnimationSpec
    public final int getDelayMillis() {
        return this.delayMillis;
    }

    @Override // VectorizedDurationBasedAnimationSpec
    public final AnimationVector getValueFromNanos(long nanoTime, AnimationVector resource, AnimationVector initialValue, AnimationVector initialVelocity) {
        return provider.getValueFromNanos(nanoTime, resource, initialValue, initialVelocity);
    }

    @Override // VectorizedDurationBasedAnimationSpec
    public final int getDurationMillis() {
        return this.durationMillis;
    }

    @Override // VectorizedDurationBasedAnimationSpec
    public final AnimationVector getVelocityFromNanos(long j, AnimationVector resource, AnimationVector initialValue, AnimationVector initialVelocity) {
        return provider.getVelocityFromNanos(j, resource, initialValue, initialVelocity);
    }
}
