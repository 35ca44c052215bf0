/*
 * A serial type's descriptor: its name and the descriptors of its type parameters (SwitchedTask
 * kind 20 hashes both through SerializerUtils.create).
 */
package unnamed;

public final class TypeDescriptor {
    public final String serialName;
    /** The type parameters' descriptors, never null. */
    public final Object[] typeParameters;

    public TypeDescriptor(String serialName, Object[] typeParameters) {
        this.serialName = serialName;
        this.typeParameters = typeParameters;
    }
}
