/*
 * Immutable serializable record of a provider: name, type, vehicle type, update time, optional
 * subscription info and a proxies list. The constructor takes a presence bitmask from
 * deserialization and puts empty strings, null or an empty list in place of absent fields. equals,
 * hashCode and toString all cover the six fields in declaration order.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;

@Serializable
public final class ProviderInfo {
    public static final ProviderInfoCompanion Companion = new ProviderInfoCompanion();
    /**
     * One slot per field in declaration order; only the proxies list, the sixth field, gets its
     * own serializer, created lazily from a RouteProvider.
     */
    public static final Lazy[] childSerializers;
    public final String name;
    public final String type;
    public final String vehicleType;
    public final String updatedAt;
    public final TrafficInfo subscriptionInfo;
    public final List proxies;

    static {
        RouteProvider provider = new RouteProvider(9);
        childSerializers = new Lazy[]{null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, provider)};
    }

    /** Bits of [seen1] mark which fields were present; missing ones take their defaults. */
    public ProviderInfo(int seen1, String name, String type, String vehicleType, String updatedAt, TrafficInfo subscriptionInfo, List list) {
        // Example: seen1 = 33 (1 + 32) keeps name and list, sets type, vehicleType and updatedAt
        // to empty strings and leaves subscriptionInfo null.
        if ((seen1 & 1) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen1 & 2) == 0) {
            this.type = "";
        } else {
            this.type = type;
        }
        if ((seen1 & 4) == 0) {
            this.vehicleType = "";
        } else {
            this.vehicleType = vehicleType;
        }
        if ((seen1 & 8) == 0) {
            this.updatedAt = "";
        } else {
            this.updatedAt = updatedAt;
        }
        if ((seen1 & 16) == 0) {
            this.subscriptionInfo = null;
        } else {
            this.subscriptionInfo = subscriptionInfo;
        }
        // An absent proxies list becomes the empty list rather than null.
        if ((seen1 & 32) == 0) {
            this.proxies = EmptyList.INSTANCE;
        } else {
            this.proxies = list;
        }
    }

    public final String getName() {
        return name;
    }

    public final List getProxies() {
        return proxies;
    }

    public final TrafficInfo getSubscriptionInfo() {
        return subscriptionInfo;
    }

    public final String getUpdatedAt() {
        return updatedAt;
    }

    public final String getVehicleType() {
        return vehicleType;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared with Checks.areEqual, so two null subscriptionInfo values count as
        // equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProviderInfo)) {
            return false;
        }
        ProviderInfo providerInfo = (ProviderInfo) other;
        return Intrinsics.areEqual(this.name, providerInfo.name) && Intrinsics.areEqual(this.type, providerInfo.type) && Intrinsics.areEqual(this.vehicleType, providerInfo.vehicleType) && Intrinsics.areEqual(this.updatedAt, providerInfo.updatedAt) && Intrinsics.areEqual(this.subscriptionInfo, providerInfo.subscriptionInfo) && Intrinsics.areEqual(this.proxies, providerInfo.proxies);
    }

    @Override
    public final int hashCode() {
        // Starts from name's hash times 31 and folds in type, vehicleType and updatedAt through
        // hashStep with multiplier 31; name must be non-null here.
        int hash = HashCodes.add(HashCodes.add(HashCodes.add(this.name.hashCode() * 31, 31, this.type), 31, this.vehicleType), 31, this.updatedAt);
        TrafficInfo info = this.subscriptionInfo;
        // A null subscriptionInfo adds 0, and the proxies hash is added last without another
        // multiply by 31.
        return this.proxies.hashCode() + ((hash + (info == null ? 0 : info.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        String str = this.name;
        String str2 = this.type;
        String str3 = this.vehicleType;
        String str4 = this.updatedAt;
        TrafficInfo info = this.subscriptionInfo;
        List list = this.proxies;
        // The result reads ProviderInfo(name=…, type=…, vehicleType=…, updatedAt=…,
        // subscriptionInfo=…, proxies=…), and a null subscriptionInfo prints as null.
        StringBuilder builder = CommonUtils.buildFive("ProviderInfo(name=", str, ", type=", str2, ", vehicleType=");
        StringBuilderUtils.appendFour(builder, str3, ", updatedAt=", str4, ", subscriptionInfo=");
        builder.append(info);
        builder.append(", proxies=");
        builder.append(list);
        builder.append(")");
        return builder.toString();
    }
}
