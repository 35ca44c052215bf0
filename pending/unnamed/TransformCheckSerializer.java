/*
 * Turns TransformCheck values into structured output and back, using a one-element descriptor
 * whose only element is the optional boolean "hasCycle". A single shared INSTANCE serves every
 * call.
 */
package unnamed;

public final class TransformCheckSerializer implements StructSerializer {
    public static final TransformCheckSerializer INSTANCE;
    private static final Serializer descriptor;

    static {
        TransformCheckSerializer serializer = new TransformCheckSerializer();
        INSTANCE = serializer;
        // Built once in the static block with room for exactly one element; the true argument
        // marks "hasCycle" as optional.
        GeneratedDescriptor pluginGeneratedSerialDescriptor = new GeneratedDescriptor("com.calnolio.android.data.bridge.TransformCheck", serializer, 1);
        pluginGeneratedSerialDescriptor.addElement("hasCycle", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Serializer serialDesc = descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(serialDesc);
        int bitMask0 = 0;
        boolean hasCycle = false;
        int elementIndex = 1;
        // Reads element indices until the decoder reports -1 for the end of the structure. Index 0
        // is the only known element; any other index goes to SerializationErrors.unknownField and
        // returns null.
        while (elementIndex != 0) {
            int decodedElementIndex = beginStructure.decodeElementIndex(serialDesc);
            if (decodedElementIndex == -1) {
                elementIndex = 0;
            } else {
                if (decodedElementIndex != 0) {
                    SerializationErrors.unknownField(decodedElementIndex);
                    return null;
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
    public final ValueSerializer[] childSerializers() {
        return new ValueSerializer[] {BoolSerializer.INSTANCE};
    }

    @Override
    public final Serializer getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        TransformCheck self = (TransformCheck) value;
        // Calling getClass throws NullPointerException on a null value before anything is written.
        self.getClass();
        boolean hasCycle = self.hasCycle;
        Serializer serialDesc = descriptor;
        ValueEncoder beginStructure = encoder.beginStructure(serialDesc);
        // The default is false, so only a true value or a forced default is written
        if (beginStructure.shouldEncodeElementDefault(serialDesc) || hasCycle) {
            beginStructure.encodeBooleanElement(serialDesc, 0, hasCycle);
        }
        beginStructure.endStructure(serialDesc);
    }
}
