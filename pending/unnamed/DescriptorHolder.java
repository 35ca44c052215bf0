/*
 * Wraps a non-null descriptor in an ElementTracker that calls back into this holder's readIfAbsent
 * through a method reference; readElementToRead starts false.
 */
package unnamed;

public final class DescriptorHolder {
    public boolean readElementToRead;
    public final ElementTracker readElementDescriptor;

    public DescriptorHolder(ElementDescriptor descriptor) {
        descriptor.getClass();
        this.readElementDescriptor = new ElementTracker(descriptor, new MethodReference(2, this, DescriptorHolder.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, 1));
    }
}
