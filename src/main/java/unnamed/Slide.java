/*
 * Value object pairing a slide offset function with an easing curve. Two instances are equal when
 * both parts are equal under ComposeUtils.areEqual, and hashCode combines both parts' hash codes
 * with the multiplier 31 to stay consistent with equals.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class Slide {
    public final Function1 slideOffset;
    public final FiniteAnimationSpec animationSpec;

    public Slide(Function1 composableFunction, FiniteAnimationSpec easingCurve) {
        this.slideOffset = composableFunction;
        this.animationSpec = easingCurve;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Slide)) {
            return false;
        }
        Slide slide = (Slide) obj;
        if (!Intrinsics.areEqual(this.slideOffset, slide.slideOffset) || !Intrinsics.areEqual(this.animationSpec, slide.animationSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.animationSpec.hashCode() + (this.slideOffset.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Slide(slideOffset=" + this.slideOffset + ", animationSpec=" + this.animationSpec + ")";
    }
}
