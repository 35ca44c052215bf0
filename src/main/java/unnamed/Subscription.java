/*
 * Models one stored subscription record with twenty-one fields. It can be built in two ways: with
 * every value given, or from decoded input where a bit mask marks which fields were present and
 * the rest take defaults. copy derives a changed record from an existing one. sortOverrideIds
 * merges the override id list with a saved preference order. equals, hashCode and toString cover
 * all fields in declared order, and the serializers table lines up with that same order, so every
 * field change has to be carried through the constructors, copy, the table and these three methods
 * together.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlinx.datetime.Instant;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonElementSerializer;

@Serializable
public final class Subscription {
    public static final SubscriptionCompanion Companion = new SubscriptionCompanion();

    public final String id;
    public final String name;
    public final String sourceLocation;
    public final boolean isLocalFile;
    /**
     * createdAt is one of the five fields decoding requires. hashCode dereferences it directly, so
     * it must be non-null.
     */
    public final Instant createdAt;
    /**
     * lastUpdatedAt, lastError, lastErrorAt and trafficInfo are the fields decoding leaves null
     * when absent. hashCode counts each null among them as 0.
     */
    public final Instant lastUpdatedAt;
    public final String userAgent;
    public final int autoTestDelayIntervalMinutes;
    public final AutoUpdateMode autoUpdateMode;
    public final int autoUpdateIntervalMinutes;
    public final ImportCallbacks updateProxyMode;
    public final String ageSecretKey;
    /**
     * sortOverrideIds combines overrideIds with overrideSortPreference to produce the displayed
     * order. Neither list is changed in place.
     */
    public final List overrideIds;
    public final List overrideSortPreference;
    public final String lastError;
    public final Instant lastErrorAt;
    public final TrafficInfo trafficInfo;
    public final List builtinChainProxyNames;
    public final List disabledBuiltinChainProxyNames;
    public final List customChainProxies;
    public final SourceFormat sourceFormat;

    /**
     * Stores every argument exactly as given, with no defaults or checks; copy builds its result
     * through this constructor. Passing null for createdAt, autoUpdateMode, updateProxyMode or
     * sourceFormat makes a later hashCode call throw.
     */
    public Subscription(String id, String name, String sourceLocation, boolean isLocalFile, Instant createdAt, Instant lastUpdatedAt, String userAgent, int autoTestDelayIntervalMinutes, AutoUpdateMode autoUpdateMode, int autoUpdateIntervalMinutes, ImportCallbacks updateProxyMode, String ageSecretKey, List overrideIds, List overrideSortPreference, String lastError, Instant lastErrorAt, TrafficInfo trafficInfo, List builtinChainProxyNames, List disabledBuiltinChainProxyNames, List customChainProxies, SourceFormat sourceFormat) {
        this.id = id;
        this.name = name;
        this.sourceLocation = sourceLocation;
        this.isLocalFile = isLocalFile;
        this.createdAt = createdAt;
        this.lastUpdatedAt = lastUpdatedAt;
        this.userAgent = userAgent;
        this.autoTestDelayIntervalMinutes = autoTestDelayIntervalMinutes;
        this.autoUpdateMode = autoUpdateMode;
        this.autoUpdateIntervalMinutes = autoUpdateIntervalMinutes;
        this.updateProxyMode = updateProxyMode;
        this.ageSecretKey = ageSecretKey;
        this.overrideIds = overrideIds;
        this.overrideSortPreference = overrideSortPreference;
        this.lastError = lastError;
        this.lastErrorAt = lastErrorAt;
        this.trafficInfo = trafficInfo;
        this.builtinChainProxyNames = builtinChainProxyNames;
        this.disabledBuiltinChainProxyNames = disabledBuiltinChainProxyNames;
        this.customChainProxies = customChainProxies;
        this.sourceFormat = sourceFormat;
    }

    /**
     * Has twenty-one slots, one per field in declared order. Only slots 12 and 13 (overrideIds,
     * overrideSortPreference) and slots 17 to 19 (the three chain lists) are non-null.
     */
    public static final Lazy[] serializers;

    static {
        // A String-list serializer fills slots 12, 13, 17 and 18; slot 19 (customChainProxies) holds
        // JSON elements. Every entry is a PUBLICATION lazy.
        kotlin.jvm.functions.Function0 provider = () -> BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        serializers = new Lazy[]{
                null, null, null, null, null, null, null, null, null, null, null, null,
                LazyKt.lazy(mode, provider),
                LazyKt.lazy(mode, provider),
                null, null, null,
                LazyKt.lazy(mode, provider),
                LazyKt.lazy(mode, provider),
                LazyKt.lazy(mode, () -> BuiltinSerializersKt.ListSerializer(JsonElementSerializer.INSTANCE)),
                null
        };
    }

    // A set bit in mask keeps the old value of the matching field instead of the given argument.
    public static Subscription copy(Subscription old, String name, String sourceLocation, Instant createdAt, Instant lastUpdatedAt, String userAgent, int autoTestDelayIntervalMinutes, AutoUpdateMode autoUpdateMode, int autoUpdateIntervalMinutes, ImportCallbacks updateProxyMode, String ageSecretKey, List overrideIds, List overrideSortPreference, String lastError, Instant lastErrorAt, TrafficInfo trafficInfo, List builtinChainProxyNames, List disabledBuiltinChainProxyNames, List customChainProxies, int mask) {
        // id, isLocalFile and sourceFormat always come from old whatever the mask holds, so copy
        // can never change them. For every other field, a clear bit takes the argument even when
        // it is null, so callers must pass a real value for each field they do not mask. For
        // example, mask = 0x6 keeps the old name and sourceLocation and takes everything else from
        // the arguments.
        String resolvedId = old.id;
        String resolvedName = ((mask & 2) != 0) ? old.name : name;
        String resolvedSourceLocation = ((mask & 4) != 0) ? old.sourceLocation : sourceLocation;
        boolean isLocalFile = old.isLocalFile;
        Instant resolvedCreatedAt = ((mask & 0x10) != 0) ? old.createdAt : createdAt;
        Instant resolvedLastUpdatedAt = ((mask & 0x20) != 0) ? old.lastUpdatedAt : lastUpdatedAt;
        String resolvedUserAgent = ((mask & 0x40) != 0) ? old.userAgent : userAgent;
        int resolvedAutoTestDelay = ((mask & 0x80) != 0) ? old.autoTestDelayIntervalMinutes : autoTestDelayIntervalMinutes;
        AutoUpdateMode resolvedAutoUpdateMode = ((mask & 0x100) != 0) ? old.autoUpdateMode : autoUpdateMode;
        int resolvedAutoUpdateInterval = ((mask & 0x200) != 0) ? old.autoUpdateIntervalMinutes : autoUpdateIntervalMinutes;
        ImportCallbacks resolvedUpdateProxyMode = ((mask & 0x400) != 0) ? old.updateProxyMode : updateProxyMode;
        String resolvedAgeSecretKey = ((mask & 0x800) != 0) ? old.ageSecretKey : ageSecretKey;
        List resolvedOverrideIds = ((mask & 0x1000) != 0) ? old.overrideIds : overrideIds;
        List resolvedOverrideSortPreference = ((mask & 0x2000) != 0) ? old.overrideSortPreference : overrideSortPreference;
        String resolvedLastError = ((mask & 0x4000) != 0) ? old.lastError : lastError;
        Instant resolvedLastErrorAt = ((mask & 0x8000) != 0) ? old.lastErrorAt : lastErrorAt;
        TrafficInfo resolvedTrafficInfo = ((mask & 0x10000) != 0) ? old.trafficInfo : trafficInfo;
        List resolvedBuiltinChainProxies = ((mask & 0x20000) != 0) ? old.builtinChainProxyNames : builtinChainProxyNames;
        List resolvedDisabledBuiltinChainProxies = ((mask & 0x40000) != 0) ? old.disabledBuiltinChainProxyNames : disabledBuiltinChainProxyNames;
        List resolvedCustomChainProxies = ((mask & 0x80000) != 0) ? old.customChainProxies : customChainProxies;
        SourceFormat resolvedSourceFormat = old.sourceFormat;

        // The arguments must stay in the primary constructor's parameter order. Swapping two
        // fields of the same type, such as the two intervals or the chain lists, would still
        // compile but would store each value in the wrong field.
        return new Subscription(
                resolvedId, resolvedName, resolvedSourceLocation, isLocalFile,
                resolvedCreatedAt, resolvedLastUpdatedAt,
                resolvedUserAgent,
                resolvedAutoTestDelay, resolvedAutoUpdateMode, resolvedAutoUpdateInterval,
                resolvedUpdateProxyMode, resolvedAgeSecretKey,
                resolvedOverrideIds, resolvedOverrideSortPreference,
                resolvedLastError, resolvedLastErrorAt, resolvedTrafficInfo,
                resolvedBuiltinChainProxies, resolvedDisabledBuiltinChainProxies, resolvedCustomChainProxies,
                resolvedSourceFormat
        );
    }

    /**
     * Returns a new list in two parts. First come the ids that overrideSortPreference names, in
     * preference order; preference entries missing from overrideIds are dropped. Then come the
     * remaining overrideIds in their own order. For example, with ids [a,b,c] and preference
     * [c,x,a], the filter keeps [c,a], the tail loop appends b, and the result is [c,a,b].
     */
    public final ArrayList sortOverrideIds() {
        Iterable rawIds = this.overrideIds;

        // Build a set for O(1) contains lookups
        Set idSet = CollectionsKt.toSet(rawIds);

        // Filter preference list to only existing IDs, preserving order, removing duplicates
        ArrayList sortedIds = new ArrayList();
        Iterator preferenceIterator = this.overrideSortPreference.iterator();
        while (preferenceIterator.hasNext()) {
            Object candidate = preferenceIterator.next();
            // The cast requires every preference entry to be a String; any other type throws
            // ClassCastException.
            if (idSet.contains((String) candidate) && !sortedIds.contains(candidate)) {
                sortedIds.add(candidate);
            }
        }
        List distinctIds = CollectionsKt.toMutableList(sortedIds);

        // Convert to mutable and append remaining raw IDs not already present
        ArrayList result = new ArrayList(CollectionsKt.toList(distinctIds));
        Iterator rawIterator = rawIds.iterator();
        while (rawIterator.hasNext()) {
            String rawId = (String) rawIterator.next();
            // The contains check stops an id already placed from the preference list from being
            // appended a second time. It also skips a repeat within overrideIds itself, so [a,a]
            // with an empty preference gives [a].
            if (!result.contains(rawId)) {
                result.add(rawId);
            }
        }

        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // autoUpdateMode, updateProxyMode and sourceFormat are compared with ==, so they match
        // only when they are the same instance. Every other object field goes through lg2.p.
        if (this == other) return true;
        if (!(other instanceof Subscription)) return false;
        Subscription that = (Subscription) other;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.sourceLocation, that.sourceLocation)) return false;
        if (this.isLocalFile != that.isLocalFile) return false;
        if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) return false;
        if (!Intrinsics.areEqual(this.lastUpdatedAt, that.lastUpdatedAt)) return false;
        if (!Intrinsics.areEqual(this.userAgent, that.userAgent)) return false;
        if (this.autoTestDelayIntervalMinutes != that.autoTestDelayIntervalMinutes) return false;
        if (this.autoUpdateMode != that.autoUpdateMode) return false;
        if (this.autoUpdateIntervalMinutes != that.autoUpdateIntervalMinutes) return false;
        if (this.updateProxyMode != that.updateProxyMode) return false;
        if (!Intrinsics.areEqual(this.ageSecretKey, that.ageSecretKey)) return false;
        if (!Intrinsics.areEqual(this.overrideIds, that.overrideIds)) return false;
        if (!Intrinsics.areEqual(this.overrideSortPreference, that.overrideSortPreference))
            return false;
        if (!Intrinsics.areEqual(this.lastError, that.lastError)) return false;
        if (!Intrinsics.areEqual(this.lastErrorAt, that.lastErrorAt)) return false;
        if (!Intrinsics.areEqual(this.trafficInfo, that.trafficInfo)) return false;
        if (!Intrinsics.areEqual(this.builtinChainProxyNames, that.builtinChainProxyNames))
            return false;
        if (!Intrinsics.areEqual(this.disabledBuiltinChainProxyNames, that.disabledBuiltinChainProxyNames))
            return false;
        if (!Intrinsics.areEqual(this.customChainProxies, that.customChainProxies))
            return false;
        return this.sourceFormat == that.sourceFormat;
    }

    @Override
    public final int hashCode() {
        // id.hashCode() and the later direct calls on createdAt, autoUpdateMode and
        // updateProxyMode throw NullPointerException if any of those fields is null.
        int hash = this.id.hashCode();
        int result = HashCodes.add(
                HashCodes.add(
                        HashCodes.add(hash * 31, 31, this.name), 31, this.sourceLocation),
                31, this.isLocalFile);
        // Fields that hold objects, not strings, lists or booleans, are folded in by hand: the
        // field's hash is added and the sum is multiplied by 31, which is the same step the
        // helpers apply.
        result = (this.createdAt.hashCode() + result) * 31;
        result = HashCodes.add(
                (result + (this.lastUpdatedAt == null ? 0 : this.lastUpdatedAt.hashCode())) * 31, 31, this.userAgent);
        result = CommonUtils.combineHash(this.autoTestDelayIntervalMinutes, result, 31);
        result = (this.autoUpdateMode.hashCode() + result) * 31;
        result = CommonUtils.combineHash(this.autoUpdateIntervalMinutes, result, 31);
        int withOverride = HashCodes.add(
                HashCodes.add(
                        HashCodes.add((this.updateProxyMode.hashCode() + result) * 31, 31, this.ageSecretKey),
                        31, this.overrideIds),
                31, this.overrideSortPreference);
        // lastError and lastErrorAt may be null and then count as 0. This keeps hashing consistent
        // with equals, which treats two nulls as a match.
        withOverride = (withOverride + (this.lastError == null ? 0 : this.lastError.hashCode())) * 31;
        withOverride = (withOverride + (this.lastErrorAt == null ? 0 : this.lastErrorAt.hashCode())) * 31;
        int withChains = HashCodes.add(
                HashCodes.add(
                        HashCodes.add(
                                (withOverride + (this.trafficInfo != null ? this.trafficInfo.hashCode() : 0)) * 31,
                                31, this.builtinChainProxyNames),
                        31, this.disabledBuiltinChainProxyNames),
                31, this.customChainProxies);
        // sourceFormat's hash is added last with no further multiply; a null sourceFormat would
        // throw here.
        return this.sourceFormat.hashCode() + withChains;
    }

    @Override
    public final String toString() {
        // buildFive writes the opening text, id and name. The remaining fields follow in declared
        // order, with each one printed through StringBuilder.append and a null shown as "null".
        StringBuilder sb = CommonUtils.buildFive("Subscription(id=", this.id, ", name=", this.name, ", sourceLocation=");
        sb.append(this.sourceLocation);
        sb.append(", isLocalFile=");
        sb.append(this.isLocalFile);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", lastUpdatedAt=");
        sb.append(this.lastUpdatedAt);
        sb.append(", userAgent=");
        sb.append(this.userAgent);
        sb.append(", autoTestDelayIntervalMinutes=");
        sb.append(this.autoTestDelayIntervalMinutes);
        sb.append(", autoUpdateMode=");
        sb.append(this.autoUpdateMode);
        sb.append(", autoUpdateIntervalMinutes=");
        sb.append(this.autoUpdateIntervalMinutes);
        sb.append(", updateProxyMode=");
        sb.append(this.updateProxyMode);
        sb.append(", ageSecretKey=");
        sb.append(this.ageSecretKey);
        sb.append(", overrideIds=");
        sb.append(this.overrideIds);
        sb.append(", overrideSortPreference=");
        sb.append(this.overrideSortPreference);
        sb.append(", lastError=");
        sb.append(this.lastError);
        sb.append(", lastErrorAt=");
        sb.append(this.lastErrorAt);
        sb.append(", trafficInfo=");
        sb.append(this.trafficInfo);
        sb.append(", builtinChainProxyNames=");
        sb.append(this.builtinChainProxyNames);
        sb.append(", disabledBuiltinChainProxyNames=");
        sb.append(this.disabledBuiltinChainProxyNames);
        sb.append(", customChainProxies=");
        sb.append(this.customChainProxies);
        sb.append(", sourceFormat=");
        sb.append(this.sourceFormat);
        sb.append(")");
        return sb.toString();
    }

    // The first five fields are required; each further bit of seen marks an optional field as present.
    public Subscription(int seen, String id, String name, String sourceLocation, boolean isLocalFile, Instant createdAt, Instant lastUpdatedAt, String userAgent, int autoTestDelayIntervalMinutes, AutoUpdateMode autoUpdateMode, int autoUpdateIntervalMinutes, ImportCallbacks updateProxyMode, String ageSecretKey, List overrideIds, List overrideSortPreference, String lastError, Instant lastErrorAt, TrafficInfo trafficInfo, List builtinChainProxyNames, List disabledBuiltinChainProxyNames, List customChainProxies, SourceFormat sourceFormat) {
        // Bits 1 to 16, which sum to 31, mark the five required fields id, name, sourceLocation,
        // isLocalFile and createdAt. For example, seen = 0x1F passes, while 0x1E fails because the
        // id bit is missing. The throw null raises NullPointerException should throwMissingFieldException return, so
        // construction never completes without all five bits.
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, SubscriptionSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.id = id;
        this.name = name;
        this.sourceLocation = sourceLocation;
        this.isLocalFile = isLocalFile;
        this.createdAt = createdAt;

        // Bits 32 and up cover the optional fields in declared order. Their defaults are null for
        // the timestamps, error fields and trafficInfo, "" for the strings, 0 for the intervals
        // and si1.U for the lists.
        if ((seen & 32) == 0) {
            this.lastUpdatedAt = null;
        } else {
            this.lastUpdatedAt = lastUpdatedAt;
        }

        if ((seen & 64) == 0) {
            this.userAgent = "";
        } else {
            this.userAgent = userAgent;
        }

        if ((seen & 128) == 0) {
            this.autoTestDelayIntervalMinutes = 0;
        } else {
            this.autoTestDelayIntervalMinutes = autoTestDelayIntervalMinutes;
        }

        // Enum-style fields fall back to a fixed constant: AutoUpdateMode.Disabled here and
        // ImportCallbacks.Direct for updateProxyMode.
        if ((seen & 256) == 0) {
            this.autoUpdateMode = AutoUpdateMode.Disabled;
        } else {
            this.autoUpdateMode = autoUpdateMode;
        }

        if ((seen & 512) == 0) {
            this.autoUpdateIntervalMinutes = 0;
        } else {
            this.autoUpdateIntervalMinutes = autoUpdateIntervalMinutes;
        }

        if ((seen & 1024) == 0) {
            this.updateProxyMode = ImportCallbacks.Direct;
        } else {
            this.updateProxyMode = updateProxyMode;
        }

        if ((seen & 2048) == 0) {
            this.ageSecretKey = "";
        } else {
            this.ageSecretKey = ageSecretKey;
        }

        if ((seen & 4096) == 0) {
            // All four list fields share the single si1.U instance when absent.
            this.overrideIds = EmptyList.INSTANCE;
        } else {
            this.overrideIds = overrideIds;
        }

        if ((seen & 8192) == 0) {
            this.overrideSortPreference = EmptyList.INSTANCE;
        } else {
            this.overrideSortPreference = overrideSortPreference;
        }

        if ((seen & 16384) == 0) {
            this.lastError = null;
        } else {
            this.lastError = lastError;
        }

        if ((seen & 32768) == 0) {
            this.lastErrorAt = null;
        } else {
            this.lastErrorAt = lastErrorAt;
        }

        if ((65536 & seen) == 0) {
            this.trafficInfo = null;
        } else {
            this.trafficInfo = trafficInfo;
        }

        if ((131072 & seen) == 0) {
            this.builtinChainProxyNames = EmptyList.INSTANCE;
        } else {
            this.builtinChainProxyNames = builtinChainProxyNames;
        }

        if ((0x40000 & seen) == 0) {
            this.disabledBuiltinChainProxyNames = EmptyList.INSTANCE;
        } else {
            this.disabledBuiltinChainProxyNames = disabledBuiltinChainProxyNames;
        }

        if ((0x80000 & seen) == 0) {
            this.customChainProxies = EmptyList.INSTANCE;
        } else {
            this.customChainProxies = customChainProxies;
        }

        // Bit 0x100000 is the twenty-first field. When it is clear, sourceFormat falls back to
        // SourceFormat.StandardClash, so the decoded record never holds a null sourceFormat from a
        // missing bit.
        if ((seen & 0x100000) == 0) {
            this.sourceFormat = SourceFormat.StandardClash;
        } else {
            this.sourceFormat = sourceFormat;
        }
    }
}
