/*
 * The serializer of ProviderInfo, one proxy provider as the core reports it (/providers/proxies:
 * {"providers": {name: ProviderInfo}}, RouteProvider 11): name, type, vehicleType, updatedAt,
 * subscriptionInfo, proxies. Every element is optional; absent ones take ProviderInfo's defaults
 * ("" / null / empty list) and are left out when writing while they hold them. subscriptionInfo is
 * a nullable TrafficInfo (SubscriptionInfoSerializer); proxies uses ProviderInfo's lazily built
 * child serializer (slot 5, a list of ProxyNode).
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ValueSerializer implements GeneratedSerializer {
    public static final ValueSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ValueSerializer serializer = new ValueSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.calnolio.android.domain.model.ProviderInfo", serializer, 6);
        for (String name : new String[]{"name", "type", "vehicleType", "updatedAt", "subscriptionInfo", "proxies"}) {
            serialDescriptor.addElement(name, true);
        }
        descriptor = serialDescriptor;
    }

    private static KSerializer proxies() {
        return (KSerializer) ProviderInfo.childSerializers[5].getValue();
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        return new KSerializer[]{string, string, string, string, BuiltinSerializersKt.getNullable(SubscriptionInfoSerializer.INSTANCE), proxies()};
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
        String name = null, type = null, vehicleType = null, updatedAt = null;
        TrafficInfo subscriptionInfo = null;
        List proxies = null;
        while (true) {
            int index = in.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0: name = in.decodeStringElement(desc, 0); break;
                case 1: type = in.decodeStringElement(desc, 1); break;
                case 2: vehicleType = in.decodeStringElement(desc, 2); break;
                case 3: updatedAt = in.decodeStringElement(desc, 3); break;
                case 4: subscriptionInfo = (TrafficInfo) in.decodeNullableSerializableElement(desc, 4, SubscriptionInfoSerializer.INSTANCE, subscriptionInfo); break;
                case 5: proxies = (List) in.decodeSerializableElement(desc, 5, proxies(), proxies); break;
                default: throw new UnknownFieldException(index);
            }
            seen |= 1 << index;
        }
        in.endStructure(desc);
        return new ProviderInfo(seen, name, type, vehicleType, updatedAt, subscriptionInfo, proxies);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ProviderInfo info = (ProviderInfo) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        if (out.shouldEncodeElementDefault(desc, 0) || !info.name.equals("")) out.encodeStringElement(desc, 0, info.name);
        if (out.shouldEncodeElementDefault(desc, 1) || !info.type.equals("")) out.encodeStringElement(desc, 1, info.type);
        if (out.shouldEncodeElementDefault(desc, 2) || !info.vehicleType.equals("")) out.encodeStringElement(desc, 2, info.vehicleType);
        if (out.shouldEncodeElementDefault(desc, 3) || !info.updatedAt.equals("")) out.encodeStringElement(desc, 3, info.updatedAt);
        if (out.shouldEncodeElementDefault(desc, 4) || info.subscriptionInfo != null) out.encodeNullableSerializableElement(desc, 4, SubscriptionInfoSerializer.INSTANCE, info.subscriptionInfo);
        if (out.shouldEncodeElementDefault(desc, 5) || !info.proxies.isEmpty()) out.encodeSerializableElement(desc, 5, proxies(), info.proxies);
        out.endStructure(desc);
    }
}
