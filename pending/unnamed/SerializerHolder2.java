/*
 * Always returns the shared CompanionSerializer.INSTANCE instead of creating a new serializer.
 */
package unnamed;

public final class SerializerHolder2 {
    public final ValueSerializer serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
