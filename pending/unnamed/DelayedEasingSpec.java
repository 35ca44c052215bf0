/*
 * Animation spec that reports its own duration and delay and forwards value and velocity sampling
 * to a ProviderHolder. That holder wraps a TweenSpec built with the same duration, delay and
 * easing. The provider is created once in the constructor, so both sampling calls share it.
 */
package unnamed;
import androidx.compose.animation.core.Easing;

import androidx.compose.animation.core.TweenSpec;
public final class DelayedEasingSpec implements AnimationSpec {

    public final int durationMillis;
    public final int delayMillis;
    public final ProviderHolder provider;

    public DelayedEasingSpec(int i, int i2, Easing easing) {
        this.durationMillis = i;
        this.delayMillis = i2;
        this.provider = new ProviderHolder(new TweenSpec(i, i2, easing));
    }

    @Override // unnamed.AnimationSpec
    public final int getDelayMillis() {
        return this.delayMillis;
    }

    @Override // unnamed.AnimationSpec
    public final Resource getValueFromNanos(long nanoTime, Resource resource, Resource initialValue, Resource initialVelocity) {
        return provider.getValueFromNanos(nanoTime, resource, initialValue, initialVelocity);
    }

    @Override // unnamed.AnimationSpec
    public final int getDurationMillis() {
        return this.durationMillis;
    }

    @Override // unnamed.AnimationSpec
    public final Resource getVelocityFromNanos(long j, Resource resource, Resource initialValue, Resource initialVelocity) {
        return provider.getVelocityFromNanos(j, resource, initialValue, initialVelocity);
    }
}
