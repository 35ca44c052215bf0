/*
 * The serializer of a provider's subscriptionInfo as the core reports it (/providers/proxies):
 * {"Upload", "Download", "Total", "Expire"}, the subscription-userinfo counters, read into a
 * TrafficInfo (bytes up/down, quota, expiry in epoch seconds). Every element is optional and
 * defaults to 0; zeros are left out when writing, unless the format asks for defaults.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SubscriptionInfoSerializer implements GeneratedSerializer {
    public static final SubscriptionInfoSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SubscriptionInfoSerializer serializer = new SubscriptionInfoSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.calnolio.android.domain.model.SubscriptionInfo", serializer, 4);
        for (String name : new String[]{"Upload", "Download", "Total", "Expire"}) {
            serialDescriptor.addElement(name, true);
        }
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        LongSerializer l = LongSerializer.INSTANCE;
        return new KSerializer[]{l, l, l, l};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder in = decoder.beginStructure(desc);
        long[] values = new long[4];
        while (true) {
            int index = in.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            if (index < 0 || index > 3) {
                throw new UnknownFieldException(index);
            }
            values[index] = in.decodeLongElement(desc, index);
        }
        in.endStructure(desc);
        return new TrafficInfo(values[0], values[1], values[2], values[3]);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        TrafficInfo info = (TrafficInfo) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        long[] values = {info.upload, info.download, info.total, info.expire};
        for (int i = 0; i < 4; i++) {
            if (out.shouldEncodeElementDefault(desc, i) || values[i] != 0L) {
                out.encodeLongElement(desc, i, values[i]);
            }
        }
        out.endStructure(desc);
    }
}
