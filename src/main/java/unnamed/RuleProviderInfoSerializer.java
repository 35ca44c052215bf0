/*
 * The serializer of RuleProviderInfo, one rule provider as the core reports it (/providers/rules:
 * {"providers": {name: RuleProviderInfo}}): name, type, behavior, vehicleType, updatedAt,
 * ruleCount. Every element is optional; absent ones take RuleProviderInfo's defaults ("" / 0) and
 * are left out when writing while they hold them.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RuleProviderInfoSerializer implements GeneratedSerializer {
    public static final RuleProviderInfoSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        RuleProviderInfoSerializer serializer = new RuleProviderInfoSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.calnolio.android.domain.model.RuleProviderInfo", serializer, 6);
        for (String name : new String[]{"name", "type", "behavior", "vehicleType", "updatedAt", "ruleCount"}) {
            serialDescriptor.addElement(name, true);
        }
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        return new KSerializer[]{string, string, string, string, string, IntSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder in = decoder.beginStructure(desc);
        int seen = 0;
        String[] text = new String[5];
        int ruleCount = 0;
        while (true) {
            int index = in.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            if (index >= 0 && index < 5) {
                text[index] = in.decodeStringElement(desc, index);
            } else if (index == 5) {
                ruleCount = in.decodeIntElement(desc, 5);
            } else {
                throw new UnknownFieldException(index);
            }
            seen |= 1 << index;
        }
        in.endStructure(desc);
        return new RuleProviderInfo(seen, text[0], text[1], text[2], text[3], text[4], ruleCount);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        RuleProviderInfo info = (RuleProviderInfo) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        String[] text = {info.name, info.type, info.behavior, info.vehicleType, info.updatedAt};
        for (int i = 0; i < 5; i++) {
            if (out.shouldEncodeElementDefault(desc, i) || !text[i].equals("")) {
                out.encodeStringElement(desc, i, text[i]);
            }
        }
        if (out.shouldEncodeElementDefault(desc, 5) || info.ruleCount != 0) out.encodeIntElement(desc, 5, info.ruleCount);
        out.endStructure(desc);
    }
}
