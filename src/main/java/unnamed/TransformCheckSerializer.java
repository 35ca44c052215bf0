/*
 * Turns TransformCheck values into structured output and back, using a one-element descriptor
 * whose only element is the optional boolean "hasCycle". A single shared INSTANCE serves every
 * call.
 */
package unnamed;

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

public final class TransformCheckSerializer implements GeneratedSerializer {
    public static final TransformCheckSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TransformCheckSerializer serializer = new TransformCheckSerializer();
        INSTANCE = serializer;
        // Built once in the static block with room for exactly one element; the true argument
        // marks "hasCycle" as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calnolio.android.data.bridge.TransformCheck", serializer, 1);
        pluginGeneratedSerialDescriptor.addElement("hasCycle", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        int bitMask0 = 0;
        boolean hasCycle = false;
        int elementIndex = 1;
        // Reads element indices until the decoder reports -1 for the end of the structure. Index 0
        // is the only known element; any other index throws UnknownFieldException.
        while (elementIndex != 0) {
            int decodedElementIndex = beginStructure.decodeElementIndex(serialDesc);
            if (decodedElementIndex == -1) {
                elementIndex = 0;
            } else {
                if (decodedElementIndex != 0) {
                    throw new UnknownFieldException(decodedElementIndex);
                }
                hasCycle = beginStructure.decodeBooleanElement(serialDesc, 0);
                // Bit 0 records that "hasCycle" was actually present, so TransformCheck can tell a
                // decoded false from a missing element. For example, input with no elements yields
                // mask 0 and false.
                bitMask0 = 1;
            }
        }
        beginStructure.endStructure(serialDesc);
        return new TransformCheck(bitMask0, hasCycle);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] {BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TransformCheck self = (TransformCheck) value;
        // Calling getClass throws NullPointerException on a null value before anything is written.
        self.getClass();
        boolean hasCycle = self.hasCycle;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        // The default is false, so only a true value or a forced default is written
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 0) || hasCycle) {
            beginStructure.encodeBooleanElement(serialDesc, 0, hasCycle);
        }
        beginStructure.endStructure(serialDesc);
    }
}
