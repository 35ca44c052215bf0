/*
 * Serializable holder for one list of subscriptions, whose equality, hash and string form all come
 * from that list. childSerializers holds one serializer for the field, built lazily by
 * SerializerFactory(14) in PUBLICATION mode: concurrent first uses may each build one, but every
 * caller sees a single stored value. The no-argument constructor, and the deserialization
 * constructor when bit 0 of seen is clear, both give the empty list.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.collections.EmptyList;

@Serializable
public final class SubscriptionsList {
    public static final SubscriptionListCompanion Companion = new SubscriptionListCompanion();
    public static final Lazy[] childSerializers;
    public final List subscriptions;

    static {
        SerializerFactory factory = new SerializerFactory(14);
        childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory)};
    }

    // Used by deserialization; bit 0 of seen tells whether subscriptions was present.
    public SubscriptionsList(int seen, List subscriptions) {
        if ((seen & 1) == 0) {
            this.subscriptions = EmptyList.INSTANCE;
            return;
        }
        this.subscriptions = subscriptions;
    }

    public final List getSubscriptions() {
        return subscriptions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionsList)) {
            return false;
        }
        SubscriptionsList list = (SubscriptionsList) other;
        if (!Intrinsics.areEqual(subscriptions, list.subscriptions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This dereferences subscriptions, so an instance built with a null list throws
        // NullPointerException here, although equals still compares it through areEqual.
        return subscriptions.hashCode();
    }

    @Override
    public final String toString() {
        // The printed name is SubscriptionListFile, so text that matches this output must use that
        // name.
        return "SubscriptionListFile(subscriptions=" + subscriptions + ")";
    }

    public SubscriptionsList(List subscriptions) {
        this.subscriptions = subscriptions;
    }

    public SubscriptionsList() {
        this(EmptyList.INSTANCE);
    }
}
