/*
 * An abstract List base in which every mutator throws UnsupportedOperationException. Equality,
 * hashing and index searches walk iterators built on the subclass's size and elements. Iteration,
 * list iterators and sublists are views over this list, not copies.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.AbstractCollection;

public abstract class ReadOnlyList extends AbstractCollection implements List {
   public ReadOnlyList() {
   }

   public final void add(int index, Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public final boolean addAll(int index, Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof List)) {
         return false;
      } else {
         Collection otherEntries = (Collection)other;
         // Sizes are compared first, so lists of different lengths return false without walking
         // any elements.
         if (this.size() == otherEntries.size()) {
            Iterator otherIt = otherEntries.iterator();
            Iterator it = this.iterator();

            // Both iterators advance in step; reaching the end of this one, with equal sizes,
            // means every pair matched, and the first unequal pair returns false.
            do {
               if (!it.hasNext()) {
                  return true;
               }
            } while (Intrinsics.areEqual(it.next(), otherIt.next()));

            return false;
         } else {
            return false;
         }
      }
   }

   public final int hashCode() {
      int result = 1;

      int itemHash;
      // Uses the standard List hash, result = 31·result + element hash, with null counting as 0.
      // For example, [1, 2] gives 31 + 1 = 32, then 992 + 2 = 994.
      for(Iterator it = this.iterator(); it.hasNext(); result += itemHash) {
         Object element = it.next();
         result *= 31;
         if (element != null) {
            itemHash = element.hashCode();
         } else {
            itemHash = 0;
         }
      }

      return result;
   }

   public int indexOf(Object element) {
      Iterator it = this.iterator();

      for(int index = 0; it.hasNext(); ++index) {
         // Returns the first match from the front, or -1 for no match or an empty list.
         if (Intrinsics.areEqual(it.next(), element)) {
            return index;
         }
      }

      return -1;
   }

   public Iterator iterator() {
      return new ReadOnlyListIterator(this, 0);
   }

   public int lastIndexOf(Object element) {
      // The search starts at the end and walks backward. After previous() returns a match,
      // nextIndex() is that element's index; with size 3 and a match at index 1, it returns 1.
      ListIterator it = this.listIterator(this.size());

      Object originalElement;
      do {
         if (!it.hasPrevious()) {
            return -1;
         }

         originalElement = it.previous();
      } while (!Intrinsics.areEqual(originalElement, element));

      return it.nextIndex();
   }

   public ListIterator listIterator() {
      return new ReadOnlyListIterator(this, 0);
   }

   public ListIterator listIterator(int index) {
      return new ReadOnlyListIterator(this, index);
   }

   public final Object remove(int index) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public final Object set(int index, Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public List subList(int fromIndex, int toIndex) {
      return new SubListView(this, fromIndex, toIndex);
   }

   /**
    * This constructor ignores its argument.
    */
   public ReadOnlyList(int ignored) {
   }
}
