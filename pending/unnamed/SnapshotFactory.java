/*
 * Builds a Snapshot from a Table's metadata arrays. It walks the control words to collect the hash
 * code of every present slot into an IntList. It also maps each hash code to a Pair of the key
 * passed through callbackPair.start and the entry's value. Slot 0 and the table's rootIndex are
 * added to the list when metadata reports them unoccupied, and the list is sorted before the
 * Snapshot is built.
 */
package unnamed;

import java.util.Arrays;
import kotlin.collections.ArraysKt;
import kotlin.Pair;
import androidx.collection.MutableIntObjectMap;
import androidx.collection.MutableIntList;
import androidx.collection.IntObjectMap;

public final class SnapshotFactory implements ResultFactory {
    public final Table source;

    public SnapshotFactory(Table table) {
        this.source = table;
    }

    @Override
    public final Snapshot create(CallbackPair callbackPair) {
        Table table = this.source;
        IntObjectMap metadata = table.metadata;
        // Two extra slots of capacity cover the possible additions of slot 0 and rootIndex.
        MutableIntList intList = new MutableIntList(metadata.getSize() + 2);
        MutableIntObjectMap objectMap = new MutableIntObjectMap(metadata.getSize());
        int[] iArr = metadata.keys;
        Object[] objArr = metadata.values;
        long[] jArr = metadata.metadata;
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                // A group whose control word matches the mask test is skipped whole; otherwise
                // each byte of the word is read as one slot's control.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // the last group holds only 7 usable slots
                    int slotCount = 8 - (~(i - length) >>> 31);
                    for (int i2 = 0; i2 < slotCount; i2++) {
                        // A control byte below 128 marks a present slot, whose index is group * 8
                        // + byte position; group 2, byte 3 gives 19.
                        if ((j & 255) < 128) {
                            int i3 = (i << 3) + i2;
                            int i4 = iArr[i3];
                            TableEntry tableEntry = (TableEntry) objArr[i3];
                            intList.add(i4);
                            objectMap.put(i4, new Pair((MappedKey) callbackPair.start.invoke(tableEntry.key), tableEntry.value));
                        }
                        j >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        // 0 is inserted at the front by shifting the list right by one; the later sort fixes the
        // final order.
        if (!metadata.containsKey(0)) {
            int size = intList._size;
            if (size < 0) {
                ThrowHelpers.throwIndexOutOfBounds("Index must be between 0 and size");
                return null;
            }
            intList.ensureCapacity(size + 1);
            int[] elements = intList.content;
            int currentSize = intList._size;
            if (currentSize != 0) {
                ArraysKt.copyInto(elements, elements, 1, 0, currentSize);
            }
            elements[0] = 0;
            intList._size++;
        }
        if (!metadata.containsKey(table.rootIndex)) {
            intList.add(table.rootIndex);
        }
        int i5 = intList._size;
        if (i5 != 0) {
            int[] iArr2 = intList.content;
            iArr2.getClass();
            // Only the first size entries are sorted, so spare capacity is ignored.
            Arrays.sort(iArr2, 0, i5);
        }
        return new Snapshot(intList, objectMap, table.rootIndex, AllocationPolicy.DEFAULT);
    }
}
