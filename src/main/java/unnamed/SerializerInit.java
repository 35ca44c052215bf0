/*
 * Lazily called factories, chosen by kind: 7 builds the serializer of the PerformanceSettings route
 * object (cached by PerformanceSettings.serializerDelegate).
 */
package unnamed;

import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

public final class SerializerInit implements Function0 {
    public final int kind;

    public SerializerInit(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 7:
                return new ObjectSerializer("com.calnolio.android.ui.navigation.Route.PerformanceSettings", PerformanceSettings.INSTANCE, new Annotation[0]);
            default:
                throw new IllegalArgumentException("Unknown factory " + this.kind);
        }
    }
}
