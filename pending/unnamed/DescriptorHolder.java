/*
 * Wraps a non-null descriptor in an ElementMarker that calls back into this holder's readIfAbsent
 * through a method reference; readElementToRead starts false.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ElementMarker;

public final class DescriptorHolder {
    public boolean readElementToRead;
    public final ElementMarker readElementDescriptor;

    public DescriptorHolder(SerialDescriptor descriptor) {
        descriptor.getClass();
        this.readElementDescriptor = new ElementMarker(descriptor, new MethodReference(2, this, DescriptorHolder.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, 1));
    }
}
