/*
 * Drives float animations with a damped spring. The spring's frequency, damping and target live in
 * one shared SpringSolver. getValueFromNanos and getVelocityFromNanos set that solver's target and
 * then unpack one half of the solver's packed result. getDurationNanos solves the spring's motion equation
 * analytically and refines the answer with Newton's method to estimate when motion settles within
 * valueThreshold. Because every call rewrites finalPosition, one instance should not serve two
 * animations with different targets at the same time.
 */
package unnamed;

import androidx.compose.animation.core.FloatAnimationSpec;

import kotlin.jvm.internal.Intrinsics;

public final class SpringFloatSpec implements FloatAnimationSpec {
    public final SpringSolver spring;
    public final float valueThreshold;

    /**
     * Arguments are damping ratio, stiffness and the settle threshold, in that order.
     */
    public SpringFloatSpec(float f, float f2, float f3) {
        this.valueThreshold = f3;
        SpringSolver solver = new SpringSolver();
        solver.finalPosition = 1.0f;
        solver.stiffness = Math.sqrt(50.0d);
        solver.dampingRatio = 1.0f;
        if (f < 0.0f) {
            Intrinsics.throwIllegalArgument("Damping ratio must be non-negative");
        }
        solver.dampingRatio = f;
        if (((float) (solver.stiffness * solver.stiffness)) <= 0.0f) {
            Intrinsics.throwIllegalArgument("Spring stiffness constant must be positive.");
        }
        // The solver stores the square root of the stiffness, which is the natural frequency.
        // getDurationNanos squares it back. For example, a stiffness of 400 is stored as 20.
        solver.stiffness = Math.sqrt(f2);
        this.spring = solver;
    }

    public SpringFloatSpec(float f, float f2) {
        this(f, f2, 0.01f);
    }

    @Override // FloatAnimationSpec
    public final float getValueFromNanos(long j, float f, float f2, float f3) {
        // Playtime arrives in nanoseconds and the solver takes milliseconds. For example,
        // 16,000,000 ns becomes 16 ms; the integer division drops any remainder.
        long j2 = j / 1000000;
        SpringSolver solver = this.spring;
        solver.finalPosition = f2;
        // solve packs two float bit patterns into one long. The upper 32 bits hold the position
        // and the lower 32 bits hold the velocity.
        return Float.intBitsToFloat((int) (solver.solve(f, f3, j2) >> 32));
    }

    @Override // FloatAnimationSpec
    public final float getVelocityFromNanos(long j, float f, float f2, float f3) {
        long j2 = j / 1000000;
        SpringSolver solver = this.spring;
        solver.finalPosition = f2;
        // The mask keeps only the low 32 bits, which hold the velocity half of the packed result.
        return Float.intBitsToFloat((int) (solver.solve(f, f3, j2) & 4294967295L));
    }

    @Override // FloatAnimationSpec
    public final float getEndVelocity(float f, float f2, float f3) {
        // Always returns zero, whatever the start and end values are.
        return 0.0f;
    }

    @Override // FloatAnimationSpec
    public final long getDurationNanos(float f, float f2, float f3) {
        // Estimates in milliseconds how long the spring needs to settle within the threshold.
        SpringSolver solver = this.spring;
        double frequency = solver.stiffness;
        float stiffness = (float) (frequency * frequency);
        float dampingRatio = solver.dampingRatio;
        float threshold = this.valueThreshold;
        // Displacement and velocity are divided by the threshold. Settling then means the scaled
        // position falls within ±1.
        float initialDisplacement = (f - f2) / threshold;
        float initialVelocity = f3 / threshold;
        long durationMillis;
        if (dampingRatio == 0.0f) {
            // With no damping the spring never settles. This is the largest millisecond count
            // whose conversion to nanoseconds at the end still fits in a long.
            durationMillis = 9223372036854L;
        } else {
            double stiffnessValue = stiffness;
            double damping = dampingRatio;
            double velocity = initialVelocity;
            double displacement = initialDisplacement;
            // The damping coefficient is c = 2ζ√k, and the roots of r² + cr + k = 0 are (−c ± √(c²
            // − 4k))/2. For example, k=400 and ζ=1 give c=40 and a discriminant of 0, so both
            // roots are −20.
            double dampingCoefficient = Math.sqrt(stiffnessValue) * (damping * 2.0);
            double discriminant = dampingCoefficient * dampingCoefficient - stiffnessValue * 4.0;
            double realRoot;
            if (discriminant < 0.0) {
                realRoot = 0.0;
            } else {
                realRoot = Math.sqrt(discriminant);
            }
            // A negative discriminant means the roots are complex. Then root1 holds the real part
            // −c/2 and root1Imaginary holds the damped frequency.
            double imaginaryRoot = discriminant < 0.0 ? Math.sqrt(Math.abs(discriminant)) : 0.0;
            double negatedCoefficient = -dampingCoefficient;
            double root1 = (negatedCoefficient + realRoot) * 0.5;
            double root1Imaginary = imaginaryRoot * 0.5;
            double root2 = (negatedCoefficient - realRoot) * 0.5;
            // A spring that starts at rest on its target needs no time.
            if (displacement == 0.0 && velocity == 0.0) {
                durationMillis = 0L;
            } else {
                // Mirroring the sign of the velocity together with the displacement lets the rest
                // of the code assume a positive starting displacement.
                if (displacement < 0.0) {
                    velocity = -velocity;
                }
                double absDisplacement = Math.abs(displacement);
                double overdampedOffset = 1.0;
                double criticalOffset = -1.0;
                double difference = Double.MAX_VALUE;
                double time;
                if (damping > 1.0) {
                    double rootDifference = root1 - root2;
                    // These are the coefficients of x(t) = c1·e^(r1 t) + c2·e^(r2 t), chosen so
                    // that x(0) = |x0| and x′(0) = v.
                    double coefficient2 = (root1 * absDisplacement - velocity) / rootDifference;
                    double coefficient1 = absDisplacement - coefficient2;
                    // The first guesses are the times at which each exponential term alone decays
                    // to 1. The raw-bit tests keep only finite values, which drops infinities and
                    // NaN from a log of zero. The larger finite guess wins.
                    time = Math.log(Math.abs(1.0 / coefficient1)) / root1;
                    double time2 = Math.log(Math.abs(1.0 / coefficient2)) / root2;
                    if ((Double.doubleToRawLongBits(time) & 0x7fffffffffffffffL) < 0x7ff0000000000000L) {
                        if ((Double.doubleToRawLongBits(time2) & 0x7fffffffffffffffL) < 0x7ff0000000000000L) {
                            time = Math.max(time, time2);
                        }
                    } else {
                        time = time2;
                    }
                    double scaledCoefficient1 = coefficient1 * root1;
                    // This is the time at which x′(t) = 0. If that extremum lies at t > 0, its
                    // value decides which crossing to solve for.
                    double extremumTime = Math.log(scaledCoefficient1 / (-coefficient2 * root2)) / (root2 - root1);
                    if (!Double.isNaN(extremumTime) && !(extremumTime <= 0.0)) {
                        if (extremumTime > 0.0) {
                            double firstTerm = Math.exp(root1 * extremumTime) * coefficient1;
                            // If the extremum stays above −1, Newton solves x = +1 (offset −1).
                            // Otherwise Newton starts from the inflection point, where x″ = 0, and
                            // solves x = −1.
                            if (-(Math.exp(extremumTime * root2) * coefficient2 + firstTerm) < 1.0) {
                                time = coefficient2 > 0.0 && coefficient1 < 0.0 ? 0.0 : time;
                                overdampedOffset = -1.0;
                            } else {
                                time = Math.log(-(coefficient2 * root2 * root2) / (scaledCoefficient1 * root1))
                                        / rootDifference;
                            }
                        } else {
                            time = Math.log(-(coefficient2 * root2 * root2) / (scaledCoefficient1 * root1))
                                    / rootDifference;
                        }
                    } else {
                        overdampedOffset = -1.0;
                    }
                    double velocityTerm1 = Math.exp(root1 * time) * scaledCoefficient1;
                    double scaledCoefficient2 = coefficient2 * root2;
                    // Newton is skipped when the slope at the starting time is almost zero,
                    // because dividing by it would throw the estimate far off. Iteration stops
                    // once a step moves less than 0.001 s, or after 100 steps.
                    if (!(Math.abs(Math.exp(root2 * time) * scaledCoefficient2 + velocityTerm1) < 0.0001)) {
                        int i = 0;
                        while (difference > 0.001 && i < 100) {
                            i++;
                            double exponent1 = root1 * time;
                            double term1 = Math.exp(exponent1) * coefficient1;
                            double exponent2 = root2 * time;
                            double position = Math.exp(exponent2) * coefficient2 + term1 + overdampedOffset;
                            double derivative1 = Math.exp(exponent1) * scaledCoefficient1;
                            double nextTime = time - position / (Math.exp(exponent2) * scaledCoefficient2 + derivative1);
                            difference = Math.abs(time - nextTime);
                            time = nextTime;
                        }
                    }
                } else if (damping < 1.0) {
                    // In the underdamped case the motion is bounded by an envelope of amplitude
                    // √(x0² + ((v − r1·x0)/ωd)²)·e^(r1 t). Setting that envelope to 1 gives the
                    // time directly, with no iteration.
                    double scaledVelocity = (velocity - root1 * absDisplacement) / root1Imaginary;
                    time = Math.log(1.0 / Math.sqrt(scaledVelocity * scaledVelocity + absDisplacement * absDisplacement))
                            / root1;
                } else {
                    double scaledDisplacement = root1 * absDisplacement;
                    // In the critically damped case x(t) = (x0 + (v − r·x0)·t)·e^(rt), and
                    // coefficient is that linear term.
                    double coefficient = velocity - scaledDisplacement;
                    time = Math.log(Math.abs(1.0 / absDisplacement)) / root1;
                    double estimate;
                    double logCoefficient = estimate = Math.log(Math.abs(1.0 / coefficient));
                    // Six fixed-point steps solve |coefficient|·t·e^(rt) = 1 for rt. This gives
                    // the second starting guess.
                    for (int i = 0; i < 6; i++) {
                        estimate = logCoefficient - Math.log(Math.abs(estimate / root1));
                    }
                    double time2 = estimate / root1;
                    if ((Double.doubleToRawLongBits(time) & 0x7fffffffffffffffL) < 0x7ff0000000000000L) {
                        if ((Double.doubleToRawLongBits(time2) & 0x7fffffffffffffffL) < 0x7ff0000000000000L) {
                            time = Math.max(time, time2);
                        }
                    } else {
                        time = time2;
                    }
                    // Here x′ = 0 at t = −(r·x0 + c)/(r·c), and the inflection time used below is
                    // −2/r − x0/c.
                    double extremumTime = -(scaledDisplacement + coefficient) / (root1 * coefficient);
                    double exponent = root1 * extremumTime;
                    double displacementTerm = Math.exp(exponent) * absDisplacement;
                    double extremumValue = Math.exp(exponent) * (coefficient * extremumTime) + displacementTerm;
                    if (!Double.isNaN(extremumTime) && !(extremumTime <= 0.0)) {
                        if (extremumTime > 0.0 && -extremumValue < 1.0) {
                            time = coefficient < 0.0 && absDisplacement > 0.0 ? 0.0 : time;
                        } else {
                            time = -(2.0 / root1) - absDisplacement / coefficient;
                            criticalOffset = 1.0;
                        }
                    }
                    int i = 0;
                    while (difference > 0.001 && i < 100) {
                        i++;
                        double stepExponent = root1 * time;
                        // Each Newton step applies f = e^(rt)(ct + x0) + offset with f′ =
                        // e^(rt)((rt + 1)c + r·x0), again with a limit of 100 steps.
                        double nextTime = time
                                - (Math.exp(stepExponent) * (coefficient * time + absDisplacement) + criticalOffset)
                                / (Math.exp(stepExponent) * ((stepExponent + 1.0) * coefficient + scaledDisplacement));
                        difference = Math.abs(time - nextTime);
                        time = nextTime;
                    }
                }
                // The estimate is in seconds. It is truncated to whole milliseconds here and
                // converted to nanoseconds on return.
                durationMillis = (long) (time * 1000.0);
            }
        }
        return durationMillis * 1000000L;
    }
}
