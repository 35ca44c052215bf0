/*
 * The hash code of a serial descriptor, computed once from its name and the hashes of its type
 * parameters (as kotlinx.serialization's generated descriptors hash themselves).
 */
package unnamed;

import java.util.Arrays;

public final class SerializerUtils {
    private SerializerUtils() {
    }

    public static Integer create(TypeDescriptor descriptor, Object[] typeParameters) {
        int result = descriptor.serialName.hashCode();
        result = 31 * result + Arrays.hashCode(typeParameters);
        return result;
    }
}
