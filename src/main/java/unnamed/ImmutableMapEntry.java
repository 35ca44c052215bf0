/*
 * An immutable key-value pair in which equality and hashing compare both key and value, with nulls
 * allowed; setValue always throws.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ImmutableMapEntry implements Map.Entry, kotlin.jvm.internal.markers.KMappedMarker {
   public final Object key;
   public final Object value;

   public ImmutableMapEntry(Object key, Object value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // Only another ImmutableMapEntry can be equal, not an arbitrary Map.Entry with the same
      // contents.
      if (!(other instanceof ImmutableMapEntry)) {
         return false;
      }
      ImmutableMapEntry entry = (ImmutableMapEntry)other;
      if (!Intrinsics.areEqual(key, entry.key)) {
         return false;
      }
      if (!Intrinsics.areEqual(value, entry.value)) {
         return false;
      }
      return true;
   }

   @Override
   public final Object getKey() {
      return key;
   }

   @Override
   public final Object getValue() {
      return value;
   }

   @Override
   public final int hashCode() {
      Object k = key;
      // The hash is 31·keyHash + valueHash; a key hash of 2 and a value hash of 5 give 67.
      int result = (k == null ? 0 : k.hashCode()) * 31;
      Object v = value;
      return result + (v != null ? v.hashCode() : 0);
   }

   @Override
   public final Object setValue(Object newValue) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final String toString() {
      // For example, the key "a" and value 1 render as MapEntry(key=a, value=1).
      return "MapEntry(key=" + key + ", value=" + value + ")";
   }
}
