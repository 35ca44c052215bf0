/*
 * Writes a null into the sink every time and ignores the frame and the other arguments. DEFAULT is
 * a shared instance built with 0, 0 and 3.
 */
package unnamed;

public final class NullEncoder extends ValueWriter {
    public static final NullEncoder DEFAULT = new NullEncoder(0, 0, 3);

    @Override
    public final void write(ArgumentFrame serializer, ValueSink type, WriteContext provider, ValueHandler handler, WriteScope generator) {
        type.addNull();
    }

    public NullEncoder(int first, int second, int third) {
        super(first, second, third);
    }
}
