/*
 * Moves the applier down into each node of the object array in slot 0 of the frame, one down per
 * element in array order (Compose's Downs). DEFAULT is a shared instance built with the arguments
 * 0, 1 and 1.
 */
package unnamed;

import androidx.compose.runtime.Applier;

public final class ArrayValuesWriter extends ValueWriter {
    public static final ArrayValuesWriter DEFAULT = new ArrayValuesWriter(0, 1, 1);

    @Override
    public final void write(ArgumentFrame serializer, Applier type, WriteContext provider, ValueHandler handler, WriteScope generator) {
        Applier elementType = type;
        // An empty array moves nothing.
        Object[] values = (Object[]) serializer.get(0);
        for (Object value : values) {
            elementType.down(value);
        }
    }

    public ArrayValuesWriter(int first, int second, int third) {
        super(first, second, third);
    }
}
