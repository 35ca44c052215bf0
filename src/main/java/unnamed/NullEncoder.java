/*
 * Tells the applier to reuse its current node every time and ignores the frame and the other
 * arguments (Compose's UseCurrentNode). DEFAULT is a shared instance built with 0, 0 and 3.
 */
package unnamed;

import androidx.compose.runtime.Applier;

public final class NullEncoder extends ValueWriter {
    public static final NullEncoder DEFAULT = new NullEncoder(0, 0, 3);

    @Override
    public final void write(ArgumentFrame serializer, Applier type, WriteContext provider, ValueHandler handler, WriteScope generator) {
        type.reuse();
    }

    public NullEncoder(int first, int second, int third) {
        super(first, second, third);
    }
}
