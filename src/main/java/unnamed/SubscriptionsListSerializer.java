/*
 * The serializer of SubscriptionsList, the saved and pending list files
 * (subscriptions/subscriptions_list.json, pending_list.json): one optional element,
 * "subscriptions", a list of Subscription records read and written with SubscriptionsList's lazily
 * built child serializer. An absent list decodes as empty and an empty list is left out when
 * writing, unless the format asks for defaults.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SubscriptionsListSerializer implements GeneratedSerializer {
    public static final SubscriptionsListSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SubscriptionsListSerializer serializer = new SubscriptionsListSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.calnolio.android.domain.model.SubscriptionListFile", serializer, 1);
        serialDescriptor.addElement("subscriptions", true);
        descriptor = serialDescriptor;
    }

    private static KSerializer child() {
        return (KSerializer) SubscriptionsList.childSerializers[0].getValue();
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{child()};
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
        List subscriptions = null;
        while (true) {
            int index = in.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            subscriptions = (List) in.decodeSerializableElement(desc, 0, child(), subscriptions);
            seen |= 1;
        }
        in.endStructure(desc);
        return new SubscriptionsList(seen, subscriptions);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SubscriptionsList list = (SubscriptionsList) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        if (out.shouldEncodeElementDefault(desc, 0) || !list.subscriptions.isEmpty()) {
            out.encodeSerializableElement(desc, 0, child(), list.subscriptions);
        }
        out.endStructure(desc);
    }
}
