/*
 * Walks a flat array U whose slots come in pairs, moving index W two places per call. Mode 0
 * returns an e13 holding both slots of the pair, mode 1 only the even slot, and other modes only
 * the odd slot. For example, at W = 4 mode 0 yields U[4] and U[5] and leaves W at 6.
 */
package unnamed;

public final class ArrayPairIterator extends gs5 {
    public final int mode;

    public ArrayPairIterator(int i) {
        super();
        this.mode = i;
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.mode) {
            case 0:
                int i = this.W;
                this.W = i + 2;
                Object[] objArr = this.U;
                return new ImmutableMapEntry(objArr[i], objArr[i + 1]);
            case 1:
                int i2 = this.W;
                this.W = i2 + 2;
                return this.U[i2];
            default:
                int i3 = this.W;
                this.W = i3 + 2;
                return this.U[i3 + 1];
        }
    }
}
