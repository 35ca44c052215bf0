/*
 * Lazily called factories, chosen by kind: 6 builds the serializer of the OverrideList route object
 * (cached by OverrideListRoute.cachedSerializer).
 */
package unnamed;

import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

public final class BiConsumerRoute implements Function0 {
    public final int kind;

    public BiConsumerRoute(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 6:
                return new ObjectSerializer("com.calnolio.android.ui.navigation.Route.OverrideList", OverrideListRoute.INSTANCE, new Annotation[0]);
            default:
                throw new IllegalArgumentException("Unknown factory " + this.kind);
        }
    }
}
