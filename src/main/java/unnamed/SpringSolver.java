/*
 * The damped spring that SpringFloatSpec samples: a target (finalPosition), the natural frequency
 * (stiffness holds the square root of the spring constant) and the damping ratio. solve moves a
 * start position and velocity on by a time in milliseconds and packs the result like a Motion:
 * the position's float bits in the upper 32 bits, the velocity's in the lower 32.
 */
package unnamed;

public final class SpringSolver {
    public float finalPosition;
    public double stiffness;
    public float dampingRatio;

    public final long solve(float position, float velocity, long timeMillis) {
        double displacement0 = position - this.finalPosition;
        double t = timeMillis / 1000.0;
        double frequency = this.stiffness;
        double ratio = this.dampingRatio;
        double r = -ratio * frequency;
        double displacement;
        double speed;
        if (ratio > 1.0) {
            // Overdamped: two real exponentials.
            double s = frequency * Math.sqrt(ratio * ratio - 1.0);
            double gammaPlus = r + s;
            double gammaMinus = r - s;
            double b = (gammaMinus * displacement0 - velocity) / (gammaMinus - gammaPlus);
            double a = displacement0 - b;
            displacement = a * Math.exp(gammaMinus * t) + b * Math.exp(gammaPlus * t);
            speed = a * gammaMinus * Math.exp(gammaMinus * t) + b * gammaPlus * Math.exp(gammaPlus * t);
        } else if (ratio == 1.0) {
            // Critically damped.
            double a = displacement0;
            double b = velocity + frequency * displacement0;
            double decay = Math.exp(-frequency * t);
            displacement = (a + b * t) * decay;
            speed = (a + b * t) * decay * -frequency + b * decay;
        } else {
            // Underdamped: a decaying oscillation at the damped frequency.
            double damped = frequency * Math.sqrt(1.0 - ratio * ratio);
            double cosCoefficient = displacement0;
            double sinCoefficient = (-r * displacement0 + velocity) / damped;
            double angle = damped * t;
            double decay = Math.exp(r * t);
            displacement = decay * (cosCoefficient * Math.cos(angle) + sinCoefficient * Math.sin(angle));
            speed = displacement * r
                + decay * (-damped * cosCoefficient * Math.sin(angle) + damped * sinCoefficient * Math.cos(angle));
        }
        float value = (float) (displacement + this.finalPosition);
        return ((long) Float.floatToRawIntBits(value) << 32) | (Float.floatToRawIntBits((float) speed) & 0xFFFFFFFFL);
    }
}
