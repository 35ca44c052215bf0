/*
 * The serializer of ProxyNode, one proxy or group as the core's REST API reports it (/proxies,
 * /providers/proxies): name, type, alive, now, all, history, udp, xudp, tfo, icon, fixed. Every
 * element is optional; absent ones take ProxyNode's defaults ("" / empty list / false, alive true)
 * and are left out when writing while they hold them. all and history use ProxyNode's lazily built
 * child serializers (slots 4 and 5).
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ItemSerializer implements GeneratedSerializer {
    public static final ItemSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ItemSerializer serializer = new ItemSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.calnolio.android.domain.model.ProxyNode", serializer, 11);
        for (String name : new String[]{"name", "type", "alive", "now", "all", "history", "udp", "xudp", "tfo", "icon", "fixed"}) {
            serialDescriptor.addElement(name, true);
        }
        descriptor = serialDescriptor;
    }

    private static KSerializer child(int slot) {
        return (KSerializer) ProxyNode.serializers[slot].getValue();
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        BooleanSerializer bool = BooleanSerializer.INSTANCE;
        return new KSerializer[]{string, string, bool, string, child(4), child(5), bool, bool, bool, string, string};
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
        String name = null, type = null, now = null, icon = null, fixed = null;
        boolean alive = false, udp = false, xudp = false, tfo = false;
        List all = null, history = null;
        while (true) {
            int index = in.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0: name = in.decodeStringElement(desc, 0); break;
                case 1: type = in.decodeStringElement(desc, 1); break;
                case 2: alive = in.decodeBooleanElement(desc, 2); break;
                case 3: now = in.decodeStringElement(desc, 3); break;
                case 4: all = (List) in.decodeSerializableElement(desc, 4, child(4), all); break;
                case 5: history = (List) in.decodeSerializableElement(desc, 5, child(5), history); break;
                case 6: udp = in.decodeBooleanElement(desc, 6); break;
                case 7: xudp = in.decodeBooleanElement(desc, 7); break;
                case 8: tfo = in.decodeBooleanElement(desc, 8); break;
                case 9: icon = in.decodeStringElement(desc, 9); break;
                case 10: fixed = in.decodeStringElement(desc, 10); break;
                default: throw new UnknownFieldException(index);
            }
            seen |= 1 << index;
        }
        in.endStructure(desc);
        return new ProxyNode(seen, name, type, alive, now, all, history, udp, xudp, tfo, icon, fixed);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ProxyNode node = (ProxyNode) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        if (out.shouldEncodeElementDefault(desc, 0) || !node.name.equals("")) out.encodeStringElement(desc, 0, node.name);
        if (out.shouldEncodeElementDefault(desc, 1) || !node.type.equals("")) out.encodeStringElement(desc, 1, node.type);
        if (out.shouldEncodeElementDefault(desc, 2) || !node.alive) out.encodeBooleanElement(desc, 2, node.alive);
        if (out.shouldEncodeElementDefault(desc, 3) || !node.now.equals("")) out.encodeStringElement(desc, 3, node.now);
        if (out.shouldEncodeElementDefault(desc, 4) || !node.all.isEmpty()) out.encodeSerializableElement(desc, 4, child(4), node.all);
        if (out.shouldEncodeElementDefault(desc, 5) || !node.history.isEmpty()) out.encodeSerializableElement(desc, 5, child(5), node.history);
        if (out.shouldEncodeElementDefault(desc, 6) || node.udp) out.encodeBooleanElement(desc, 6, node.udp);
        if (out.shouldEncodeElementDefault(desc, 7) || node.xudp) out.encodeBooleanElement(desc, 7, node.xudp);
        if (out.shouldEncodeElementDefault(desc, 8) || node.tfo) out.encodeBooleanElement(desc, 8, node.tfo);
        if (out.shouldEncodeElementDefault(desc, 9) || !node.icon.equals("")) out.encodeStringElement(desc, 9, node.icon);
        if (out.shouldEncodeElementDefault(desc, 10) || !node.fixed.equals("")) out.encodeStringElement(desc, 10, node.fixed);
        out.endStructure(desc);
    }
}
