/*
 * One kind of change a composition records and later applies to the node tree (the shape of the
 * Compose runtime's change-list Operation, which the runtime keeps internal): ints and objects are
 * how many int and object arguments each recorded change of this kind carries, and write applies
 * one such change through the applier. The third constructor argument is the mask of the counts
 * the subclass left at their default 0 (bit 1 ints, bit 2 objects), as the compiled subclasses
 * pass it (ArrayValuesWriter = Downs, NullEncoder = UseCurrentNode).
 */
package unnamed;

import androidx.compose.runtime.Applier;

public abstract class ValueWriter {
    public final int ints;
    public final int objects;

    public ValueWriter(int ints, int objects, int defaults) {
        this.ints = (defaults & 1) != 0 ? 0 : ints;
        this.objects = (defaults & 2) != 0 ? 0 : objects;
    }

    public abstract void write(ArgumentFrame args, Applier applier, WriteContext slots, ValueHandler rememberManager, WriteScope errorContext);
}
