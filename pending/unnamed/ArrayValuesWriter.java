/*
 * Writes the object array in slot 0 of the frame into the sink, one add per element in array
 * order. DEFAULT is a shared instance built with the arguments 0, 1 and 1.
 */
package unnamed;

public final class ArrayValuesWriter extends ValueWriter {
    public static final ArrayValuesWriter DEFAULT = new ArrayValuesWriter(0, 1, 1);

    @Override
    public final void write(ArgumentFrame serializer, ValueSink type, WriteContext provider, ValueHandler handler, WriteScope generator) {
        ValueSink elementType = type;
        // An empty array adds nothing to the sink.
        Object[] values = (Object[]) serializer.get(0);
        for (Object value : values) {
            elementType.add(value);
        }
    }

    public ArrayValuesWriter(int first, int second, int third) {
        super(first, second, third);
    }
}
