/*
 * Lazily called factories, chosen by kind: 5 builds the serializer of the OpenSourceLibraries
 * route object (cached by OpenSourceLibraries.serializerLazy); 29 builds the initial "search
 * active" state of the settings screen, false.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

public final class bi4 implements Function0 {
    public final int kind;

    public bi4(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 5:
                return new ObjectSerializer("com.calnolio.android.ui.navigation.Route.OpenSourceLibraries", OpenSourceLibraries.INSTANCE, new Annotation[0]);
            case 29:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                throw new IllegalArgumentException("Unknown factory " + this.kind);
        }
    }
}
