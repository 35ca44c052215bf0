/*
 * Stores enum values as their ordinal integers and maps integers back to entries through the
 * supplied list, under a descriptor named with a fixed prefix plus the given suffix.
 */
package unnamed;

import java.util.List;

public abstract class OrdinalEnumSerializer implements ValueSerializer {
    public final Enum defaultValue;
    public final DescriptorImpl descriptor;
    public final List values;

    public OrdinalEnumSerializer(String str, EnumEntryList enumEntries, Enum defaultValue) {
        // The getClass call rejects a null entry list with an exception before any field is set.
        enumEntries.getClass();
        this.values = enumEntries;
        this.defaultValue = defaultValue;
        this.descriptor = DescriptorFactory.create("com.calnolio.android.".concat(str), SerialKinds.ENUM);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // A decoded ordinal that finds no entry makes getOrNull yield null, and the configured
        // default is returned instead. The order of entries in the list must stay stable, or
        // stored ordinals decode to different values.
        Enum e = (Enum) ListUtils.getOrNull(decoder.decodeInt(), this.values);
        if (e == null) {
            return this.defaultValue;
        }
        return e;
    }

    @Override
    public final Descriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        Enum o = (Enum) obj;
        o.getClass();
        encoder.encodeInt(o.ordinal());
    }
}
