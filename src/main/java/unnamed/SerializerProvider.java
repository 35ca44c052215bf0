/*
 * serializer() returns a KSerializer, built afresh on each call.
 * One class for the two files that named it: the no-argument form's serializer() and the
 * selector form that route singletons hand to a PUBLICATION lazy (selector 0: the DnsSettings
 * route's object serializer). serializer() gives the serializer of its selector.
 */
package unnamed;

import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class SerializerProvider implements Function0 {
    public final int kind;

    public SerializerProvider(int kind) {
        this.kind = kind;
    }

    public SerializerProvider() {
        this(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ObjectSerializer("com.calnolio.android.ui.navigation.Route.DnsSettings", DnsSettings.INSTANCE, new Annotation[0]);
            default:
                throw new IllegalArgumentException("No serializer for selector " + this.kind);
        }
    }

    public final KSerializer serializer() {
        return (KSerializer) invoke();
    }
}
