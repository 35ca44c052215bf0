/*
 * serializer() always returns the single shared mk2 held in ks3.d.
 */
package unnamed;

public final class SerializerProvider {
    public final mk2 serializer() {
        return ks3.d;
    }
}
