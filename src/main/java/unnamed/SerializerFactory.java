/*
 * Builds the child serializer a model's lazy table asks for; the selector passed to the
 * constructor decides which one. 14: SubscriptionsList's subscriptions (a list of Subscription
 * records, as the list files hold them); 26: RuleTemplate's Rules (a list of rule lines).
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class SerializerFactory implements Function0 {
    public final int kind;

    public SerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 14:
                return new ArrayListSerializer(SubscriptionSerializer.INSTANCE);
            case 26:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            default:
                throw new IllegalArgumentException("No child serializer for selector " + this.kind);
        }
    }
}
