/*
 * A map from long keys to values kept in parallel arrays ordered by key. copyWith returns a new
 * map instead of changing this one, and indexOfKey binary-searches the first size keys.
 */
package unnamed;

public final class SparseLongMap {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public SparseLongMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    // Copy without the null entries, with the new key placed before the first larger key.
    public final SparseLongMap copyWith(long key, Object state) {
        Object[] values = this.values;
        int written = 0;
        int count = 0;
        for (Object o : values) {
            if (o != null) {
                count++;
            }
        }
        // The result holds every non-null value plus the new entry; null values are dropped.
        int newSize = count + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        // Example: keys [1, 3, 5] with values [A, null, C] and copyWith(4, S) give keys [1, 4, 5]
        // with values [A, S, C].
        if (newSize > 1) {
            int index = 0;
            long[] keys;
            int size;
            while (true) {
                keys = this.keys;
                size = this.size;
                if (written >= newSize || index >= size) {
                    break;
                }
                long existingKey = keys[index];
                Object existing = values[index];
                // Copying stops at the first larger key so the new entry lands before it; an equal
                // existing key is kept and the new entry is placed after it.
                if (existingKey > key) {
                    newKeys[written] = key;
                    newValues[written] = state;
                    written++;
                    break;
                }
                if (existing != null) {
                    newKeys[written] = existingKey;
                    newValues[written] = existing;
                    written++;
                }
                index++;
            }
            // Reaching the end means no larger key exists, so the new entry goes last at position
            // count.
            if (index == size) {
                newKeys[count] = key;
                newValues[count] = state;
            } else {
                while (written < newSize) {
                    long existingKey = keys[index];
                    Object existing = values[index];
                    if (existing != null) {
                        newKeys[written] = existingKey;
                        newValues[written] = existing;
                        written++;
                    }
                    index++;
                }
            }
        } else {
            // With no non-null values the result is just the new entry.
            newKeys[0] = key;
            newValues[0] = state;
        }
        return new SparseLongMap(newSize, newKeys, newValues);
    }

    public final int indexOfKey(long key) {
        int lo = 0;
        int high = this.size - 1;

        if (high == -1) {
            return -1;
        }
        if (high == 0) {
            long first = this.keys[0];
            if (first == key) {
                return 0;
            }
            return first > key ? -2 : -1;
        }
        while (lo <= high) {
            int mid = (lo + high) >>> 1;
            long diff = this.keys[mid] - key;
            if (diff < 0L) {
                lo = mid + 1;
            } else if (diff <= 0L) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        // A miss returns -(lo + 1), lo being where the key would go; keys [10, 20, 30] and key 25
        // end with lo = 2 and return -3.
        return -(lo + 1);
    }
}
