/*
 * Converts RuleTemplate to and from the serialization format through three indexed elements: Id,
 * Name and Rules. deserialize reads elements in whatever order the decoder yields them, recording
 * which ones arrived in a bit mask that it passes to RuleTemplate with the values. serialize
 * always writes Id and Name, and writes Rules only when it differs from the empty list or the
 * encoder asks for defaults. The descriptor is built once in the static block and shared by the
 * INSTANCE singleton.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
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

/**
 * Serializer for RuleTemplate.
 */
public final class RuleTemplateSerializer implements GeneratedSerializer {
    public static final RuleTemplateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RuleTemplateSerializer ruleTemplateSerializer = new RuleTemplateSerializer();
        INSTANCE = ruleTemplateSerializer;
        // Elements are added in index order 0, 1, 2, and only Rules carries the optional flag.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.calnolio.android.domain.model.RuleTemplate", ruleTemplateSerializer, 3);
        serialDescriptor.addElement("Id", false);
        serialDescriptor.addElement("Name", false);
        serialDescriptor.addElement("Rules", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder colonIndex = decoder.beginStructure(serialDesc);
        Lazy[] $childSerializers = RuleTemplate.childSerializers;
        String id = null;
        List list = null;
        String name = null;
        boolean decoding = true;
        // Bits: 1 = Id, 2 = Name, 4 = Rules. For example, input with only Id and Rules yields 5.
        int presentMask = 0;
        while (decoding) {
            int elementIndex = colonIndex.decodeElementIndex(serialDesc);
            // An index of -1 means the structure has no more elements.
            if (elementIndex == -1) {
                decoding = false;
            } else if (elementIndex == 0) {
                id = colonIndex.decodeStringElement(serialDesc, 0);
                presentMask |= 1;
            } else if (elementIndex == 1) {
                name = colonIndex.decodeStringElement(serialDesc, 1);
                presentMask |= 2;
            } else {
                if (elementIndex != 2) {
                    // Any index other than 0 to 2 is an unknown field.
                    throw new UnknownFieldException(elementIndex);
                }
                // The Rules element is decoded with the third child serializer, and the list read
                // so far is handed in as the previous value.
                list = (List) colonIndex.decodeSerializableElement(serialDesc, 2, (KSerializer) $childSerializers[2].getValue(), list);
                presentMask |= 4;
            }
        }
        colonIndex.endStructure(serialDesc);
        return new RuleTemplate(presentMask, id, name, list);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] $childSerializers = RuleTemplate.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the element indices, because the third entry serves the Rules
        // element.
        return new KSerializer[]{
                stringSerializer,
                stringSerializer,
                (KSerializer) $childSerializers[2].getValue()
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RuleTemplate ruleTemplate = (RuleTemplate) value;
        ruleTemplate.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder jsonEncoder = encoder.beginStructure(serialDesc);
        Lazy[] $childSerializers = RuleTemplate.childSerializers;
        jsonEncoder.encodeStringElement(serialDesc, 0, ruleTemplate.id);
        jsonEncoder.encodeStringElement(serialDesc, 1, ruleTemplate.name);
        // Rules is omitted when it equals the empty list, unless the encoder asks for defaults to
        // be written.
        if (jsonEncoder.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(ruleTemplate.rules, EmptyList.INSTANCE)) {
            jsonEncoder.encodeSerializableElement(serialDesc, 2, (KSerializer) $childSerializers[2].getValue(), ruleTemplate.rules);
        }
        jsonEncoder.endStructure(serialDesc);
    }
}
