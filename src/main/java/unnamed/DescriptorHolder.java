/*
 * Wraps a non-null descriptor in an ElementMarker that calls back into this holder's readIfAbsent
 * through a lambda; readElementToRead starts false.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ElementMarker;

public final class DescriptorHolder {
    public boolean readElementToRead;
    public final ElementMarker readElementDescriptor;

    public DescriptorHolder(SerialDescriptor descriptor) {
        descriptor.getClass();
        this.descriptor = descriptor;
        this.readElementDescriptor = new ElementMarker(descriptor, (SerialDescriptor d, Integer index) -> readIfAbsent(d, index));
    }

    /** The descriptor this holder was built for. */
    public final SerialDescriptor descriptor;

    public static SerialDescriptor descriptorOf(DescriptorHolder holder) {
        return holder.descriptor;
    }

    // An absent element is read (as null) when it is not optional and its descriptor is nullable;
    // the answer is kept in readElementToRead.
    private boolean readIfAbsent(SerialDescriptor d, int index) {
        boolean read = !d.isElementOptional(index) && d.getElementDescriptor(index).isNullable();
        this.readElementToRead = read;
        return read;
    }
}
