/*
 * The serializer of ProxyHistory, one delay-history entry of a proxy (ProxyNode.history, a list of
 * these through RouteProvider 14): {"time", "delay"}. Both are optional ("" / 0) and left out when
 * writing while they hold the default.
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

public final class RecordSerializer implements GeneratedSerializer {
    public static final RecordSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        RecordSerializer serializer = new RecordSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.calnolio.android.domain.model.ProxyHistory", serializer, 2);
        serialDescriptor.addElement("time", true);
        serialDescriptor.addElement("delay", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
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
        String time = null;
        int delay = 0;
        while (true) {
            int index = in.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0: time = in.decodeStringElement(desc, 0); break;
                case 1: delay = in.decodeIntElement(desc, 1); break;
                default: throw new UnknownFieldException(index);
            }
            seen |= 1 << index;
        }
        in.endStructure(desc);
        return new ProxyHistory(seen, time, delay);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ProxyHistory entry = (ProxyHistory) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        if (out.shouldEncodeElementDefault(desc, 0) || !entry.time.equals("")) out.encodeStringElement(desc, 0, entry.time);
        if (out.shouldEncodeElementDefault(desc, 1) || entry.delay != 0) out.encodeIntElement(desc, 1, entry.delay);
        out.endStructure(desc);
    }
}
