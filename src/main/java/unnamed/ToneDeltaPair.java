/*
 * An immutable value object that pairs two tone roles with a delta, a polarity, a stay-together
 * flag and a delta constraint, using value-based equality, hashing and text form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ToneDeltaPair {
    public final double delta;
    public final DeltaConstraint deltaConstraint;
    public final Polarity polarity;
    public final boolean stayTogether;
    public final TonePair roleA;
    public final TonePair roleB;

    /**
     * The final int is a bit mask that overrides arguments. Bit 32 forces DeltaConstraint.EXACT,
     * and bit 16 forces stayTogether to true, whatever was passed. For example, i=48 sets both.
     * The getClass calls throw if either role is null.
     */
    public ToneDeltaPair(TonePair tonePair, TonePair tonePair2, double d, Polarity polarity, boolean z, DeltaConstraint deltaConstraint, int i) {
        deltaConstraint = (i & 32) != 0 ? DeltaConstraint.EXACT : deltaConstraint;
        tonePair.getClass();
        tonePair2.getClass();
        z = (i & 16) != 0 ? true : z;
        this.roleA = tonePair;
        this.roleB = tonePair2;
        this.delta = d;
        this.polarity = polarity;
        this.stayTogether = z;
        this.deltaConstraint = deltaConstraint;
    }

    /**
     * Objects are equal only when all six fields match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ToneDeltaPair)) {
                return false;
            }
            ToneDeltaPair tonePair = (ToneDeltaPair) obj;
            if (!Intrinsics.areEqual(this.roleA, tonePair.roleA)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.roleB, tonePair.roleB)) {
                return false;
            }
            // Double.compare is used instead of ==. That makes NaN equal to NaN and 0.0 different
            // from −0.0, in keeping with Double.hashCode.
            if (Double.compare(this.delta, tonePair.delta) != 0) {
                return false;
            }
            if (polarity != tonePair.polarity) {
                return false;
            }
            if (stayTogether != tonePair.stayTogether) {
                return false;
            }
            if (deltaConstraint != tonePair.deltaConstraint) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with the usual multiply-by-31 chain.
        // stayTogether is folded in through HashCodes.add, and the constraint's
        // hash is added last, so equal objects hash alike.
        int hash = HashCodes.add((polarity.hashCode() + ((Double.hashCode(delta) + ((roleB.hashCode() + (roleA.hashCode() * 31)) * 31)) * 31)) * 31, 31, stayTogether);
        return deltaConstraint.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "ToneDeltaPair(roleA=" + roleA + ", roleB=" + roleB + ", delta=" + delta + ", polarity=" + polarity + ", stayTogether=" + stayTogether + ", deltaConstraint=" + deltaConstraint + ")";
    }
}
