/*
 * SubscriptionsList.Companion: the list file's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SubscriptionListCompanion {
    public final KSerializer serializer() {
        return SubscriptionsListSerializer.INSTANCE;
    }
}
