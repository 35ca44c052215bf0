/*
 * Stores enum values as their ordinal integers and maps integers back to entries through the
 * supplied list, under a descriptor named with a fixed prefix plus the given suffix.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;

public abstract class OrdinalEnumSerializer implements KSerializer {
    public final Enum defaultValue;
    public final SerialDescriptor descriptor;
    public final List values;

    public OrdinalEnumSerializer(String str, EnumEntries enumEntries, Enum defaultValue) {
        // The getClass call rejects a null entry list with an exception before any field is set.
        enumEntries.getClass();
        this.values = enumEntries;
        this.defaultValue = defaultValue;
        this.descriptor = SerialDescriptorsKt.buildSerialDescriptor("com.calnolio.android.".concat(str), SerialKind.ENUM.INSTANCE, new SerialDescriptor[0], builder -> kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // A decoded ordinal that finds no entry makes getOrNull yield null, and the configured
        // default is returned instead. The order of entries in the list must stay stable, or
        // stored ordinals decode to different values.
        Enum e = (Enum) CollectionsKt.getOrNull(this.values, decoder.decodeInt());
        if (e == null) {
            return this.defaultValue;
        }
        return e;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Enum o = (Enum) obj;
        o.getClass();
        encoder.encodeInt(o.ordinal());
    }
}
