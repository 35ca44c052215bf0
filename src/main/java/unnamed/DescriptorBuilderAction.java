/*
 * Builder actions for serial descriptors, chosen by kind. Kind 23 fills the descriptor of a
 * PolymorphicSerializer: a "type" string element naming the concrete class, and a "value" element
 * whose contextual descriptor is named after the serializer's base class.
 */
package unnamed;

import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.StringSerializer;

public final class DescriptorBuilderAction implements Function1 {
    public final int kind;
    public final Object target;

    public DescriptorBuilderAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object receiver) {
        ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) receiver;
        if (this.kind == 23) {
            PolymorphicSerializer serializer = (PolymorphicSerializer) this.target;
            builder.element("type", StringSerializer.INSTANCE.getDescriptor(), Collections.emptyList(), false);
            SerialDescriptor value = SerialDescriptorsKt.buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<" + serializer.getBaseClass().getSimpleName() + ">",
                    SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], b -> Unit.INSTANCE);
            builder.element("value", value, Collections.emptyList(), false);
            return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("Unknown descriptor builder action " + this.kind);
    }
}
