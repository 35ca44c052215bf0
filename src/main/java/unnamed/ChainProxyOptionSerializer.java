/*
 * The serializer of ChainProxyOption, a chain entry: kind (a proxy or a proxy group, by its
 * enum name), name, type. kind and name are required (ChainProxyOption's decoding constructor
 * reports a missing one through this descriptor); type is optional, defaults to "" and is left out
 * when writing while it holds it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ChainProxyOptionSerializer implements GeneratedSerializer {
    public static final ChainProxyOptionSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;
    /** The kind element's serializer: the enum by constant name. */
    private static final KSerializer kindSerializer = new EnumSerializer("com.calnolio.android.domain.model.ProxyNodeType", ProxyNodeType.values());

    static {
        ChainProxyOptionSerializer serializer = new ChainProxyOptionSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.calnolio.android.domain.model.ChainProxyOption", serializer, 3);
        serialDescriptor.addElement("kind", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("type", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{kindSerializer, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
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
        ProxyNodeType kind = null;
        String name = null;
        String type = null;
        while (true) {
            int index = in.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0: kind = (ProxyNodeType) in.decodeSerializableElement(desc, 0, kindSerializer, kind); break;
                case 1: name = in.decodeStringElement(desc, 1); break;
                case 2: type = in.decodeStringElement(desc, 2); break;
                default: throw new UnknownFieldException(index);
            }
            seen |= 1 << index;
        }
        in.endStructure(desc);
        return new ChainProxyOption(seen, kind, name, type);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ChainProxyOption option = (ChainProxyOption) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        out.encodeSerializableElement(desc, 0, kindSerializer, option.kind);
        out.encodeStringElement(desc, 1, option.name);
        if (out.shouldEncodeElementDefault(desc, 2) || !option.type.equals("")) out.encodeStringElement(desc, 2, option.type);
        out.endStructure(desc);
    }
}
