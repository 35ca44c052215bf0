/*
 * Holds one rule provider's description as six immutable fields: name, type, behavior, vehicle
 * type, update time and rule count. The constructor takes a presence mask and gives every field
 * whose bit is clear an empty string or zero, so no field is ever left unset. equals, hashCode and
 * toString all cover the same six fields, so two instances built from equal values are
 * interchangeable in sets and maps.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

@Serializable
public final class RuleProviderInfo {
    public static final RuleProviderInfoCompanion Companion = new RuleProviderInfoCompanion();

    public final String name;
    public final String type;
    public final String behavior;
    public final String vehicleType;
    public final String updatedAt;
    public final int ruleCount;

    // Each bit of seenMask tells whether the matching field was present; absent fields take their defaults.
    public RuleProviderInfo(int seenMask, String name, String type, String behavior, String vehicleType, String updatedAt, int ruleCount) {
        // Bit 1 is name, 2 type, 4 behavior, 8 vehicleType, 16 updatedAt and 32 ruleCount. For
        // example, a mask of 33 keeps name and ruleCount from the arguments and sets type,
        // behavior, vehicleType and updatedAt to "".
        if ((seenMask & 1) == 0) this.name = "";
        else this.name = name;
        if ((seenMask & 2) == 0) this.type = "";
        else this.type = type;
        if ((seenMask & 4) == 0) this.behavior = "";
        else this.behavior = behavior;
        if ((seenMask & 8) == 0) this.vehicleType = "";
        else this.vehicleType = vehicleType;
        if ((seenMask & 16) == 0) this.updatedAt = "";
        else this.updatedAt = updatedAt;
        if ((seenMask & 32) == 0) this.ruleCount = 0;
        else this.ruleCount = ruleCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RuleProviderInfo)) {
            return false;
        }
        final RuleProviderInfo ruleProviderInfo = (RuleProviderInfo) obj;
        // The five strings go through ComposeUtils.equal and the count through ==, and every one
        // must match.
        return Intrinsics.areEqual(this.name, ruleProviderInfo.name) && Intrinsics.areEqual(this.type, ruleProviderInfo.type) && Intrinsics.areEqual(this.behavior, ruleProviderInfo.behavior) && Intrinsics.areEqual(this.vehicleType, ruleProviderInfo.vehicleType) && Intrinsics.areEqual(this.updatedAt, ruleProviderInfo.updatedAt) && this.ruleCount == ruleProviderInfo.ruleCount;
    }

    @Override
    public final int hashCode() {
        // Folds the five strings together with factor 31 through combineHash, then adds the
        // count's hash, so equal instances always give equal hashes.
        return Integer.hashCode(this.ruleCount) + HashCodes.add(HashCodes.add(HashCodes.add(HashCodes.add(this.name.hashCode() * 31, 31, this.type), 31, this.behavior), 31, this.vehicleType), 31, this.updatedAt);
    }

    @Override
    public final String toString() {
        return "RuleProviderInfo(name=" + this.name + ", type=" + this.type + ", behavior=" + this.behavior + ", vehicleType=" + this.vehicleType + ", updatedAt=" + this.updatedAt + ", ruleCount=" + this.ruleCount + ")";
    }
}
