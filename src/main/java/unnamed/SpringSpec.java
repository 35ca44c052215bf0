/*
 * Fixed spring easing with damping ratio 1.0, stiffness 146 and overshoot clamping; all instances
 * are equal to each other and hash the same, since only constants are compared.
 */
package unnamed;

public final class SpringSpec implements EasingSpec {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SpringSpec) && Float.compare(1.0f, 1.0f) == 0 && Float.compare(146.0f, 146.0f) == 0;
    }

    @Override
    public final int hashCode() {
        int hash = HashCodes.add(146.0f, Float.hashCode(1.0f) * 31, 31);
        return Boolean.hashCode(true) + hash;
    }

    @Override
    public final String toString() {
        return "Spring(dampingRatio=1.0, stiffness=146.0, clampOvershoot=true)";
    }
}
