/*
 * Converts BuiltinRule to and from the serialization format through six indexed elements: type,
 * payload, proxy, options, key, matchKey. type, key and matchKey are required (mask 49);
 * payload, proxy and options default to "" and are written only when they differ from "" or the
 * encoder asks for defaults. deserialize records the elements that arrived in a bit mask and hands
 * it to BuiltinRule's decoding constructor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class BuiltinRuleSerializer implements GeneratedSerializer {
    public static final BuiltinRuleSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        BuiltinRuleSerializer serializer = new BuiltinRuleSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.calnolio.android.domain.model.BuiltinRule", serializer, 6);
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("payload", true);
        serialDescriptor.addElement("proxy", true);
        serialDescriptor.addElement("options", true);
        serialDescriptor.addElement("key", false);
        serialDescriptor.addElement("matchKey", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        return new KSerializer[]{string, string, string, string, string, string};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder in = decoder.beginStructure(desc);
        String[] values = new String[6];
        int seen = 0;
        while (true) {
            int index = in.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            if (index < 0 || index > 5) {
                throw new UnknownFieldException(index);
            }
            values[index] = in.decodeStringElement(desc, index);
            seen |= 1 << index;
        }
        in.endStructure(desc);
        return new BuiltinRule(seen, values[0], values[1], values[2], values[3], values[4], values[5]);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        BuiltinRule rule = (BuiltinRule) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        out.encodeStringElement(desc, 0, rule.type);
        // The three optional elements are left out while they hold their "" default.
        if (out.shouldEncodeElementDefault(desc, 1) || !rule.payload.equals("")) {
            out.encodeStringElement(desc, 1, rule.payload);
        }
        if (out.shouldEncodeElementDefault(desc, 2) || !rule.proxy.equals("")) {
            out.encodeStringElement(desc, 2, rule.proxy);
        }
        if (out.shouldEncodeElementDefault(desc, 3) || !rule.options.equals("")) {
            out.encodeStringElement(desc, 3, rule.options);
        }
        out.encodeStringElement(desc, 4, rule.key);
        out.encodeStringElement(desc, 5, rule.matchKey);
        out.endStructure(desc);
    }
}
