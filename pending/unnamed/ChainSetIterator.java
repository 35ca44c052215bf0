/*
 * Fail-fast iterator over the slots of an IndexedHashMap that yields keys, entries or values
 * depending on kind and removes entries through the map.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ChainSetIterator implements Iterator {
   public final int kind;
   public final IndexedHashMap source;
   public final IndexedHashMap owner;
   public int expectedModCount;
   /**
    * Index of the next slot to read, or -1 once exhausted. It starts at -1 for an empty map, so
    * hasNext is false from the start.
    */
   public int cursor;
   /**
    * Index last handed out by next. remove resets it to -1, so a second remove without an
    * intervening next fails the state check.
    */
   public int lastReturned;

   public ChainSetIterator(IndexedHashMap map, int kind) {
      this.kind = kind;
      this.source = map;
      this.owner = map;
      this.expectedModCount = map.modCount;
      this.cursor = map.isEmpty() ? -1 : 0;
      this.lastReturned = -1;
   }

   @Override
   public final boolean hasNext() {
      return this.cursor >= 0;
   }

   @Override
   public final Object next() {
      IndexedHashMap map = this.owner;
      // Any change to modCount since construction or the last remove throws before anything is
      // read, so the map must not change behind the iterator.
      if (map.modCount == this.expectedModCount) {
         if (this.hasNext()) {
            int index = this.cursor;
            this.lastReturned = index;
            IndexedHashMap target = this.source;
            Object result;
            // kind 0 yields keys, 1 yields entries, anything else yields values
            switch (this.kind) {
               case 0: {
                  Object empty = IndexedHashMap.EMPTY;
                  result = target.keysArray()[index];
                  break;
               }
               case 1:
                  result = new IndexedHashMapEntry(target, index);
                  break;
               default: {
                  Object empty = IndexedHashMap.EMPTY;
                  result = target.valuesArray()[index];
                  break;
               }
            }

            int next = this.cursor + 1;
            // For a map of length 3, reading index 2 gives next = 3, which is not below the
            // length, so cursor becomes -1.
            this.cursor = next >= map.length ? -1 : next;
            return result;
         }
         ThrowHelpers.throwNoSuchElement();
         return null;
      }
      ThrowHelpers.throwConcurrentModification();
      return null;
   }

   @Override
   public final void remove() {
      IndexedHashMap map = this.owner;
      if (map.modCount == this.expectedModCount) {
         if (!(this.lastReturned >= 0)) Intrinsics.throwIllegalState("no calls to next() since the last call to remove()");
         // Advanced by 32 ahead of map.remove, so the iterator stays valid only if that remove
         // raises modCount by exactly 32.
         this.expectedModCount += 32;
         int index = this.lastReturned;
         map.remove(map.keysArray()[index]);
         // Steps back one so the slot just removed is read again. If cursor was already -1 it
         // becomes -2, which still means exhausted.
         --this.cursor;
         this.lastReturned = -1;
         return;
      }
      ThrowHelpers.throwConcurrentModification();
   }
}
