/*
 * Adapts an ArrayList to kotlin's AbstractMutableList and forwards size, get, set, add, removeAt
 * and clear to it. ListUtils maps each incoming index before it reaches the list. Iterators are the
 * index-based list iterators of java.util.AbstractList built over this wrapper rather than over
 * the ArrayList itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import kotlin.collections.AbstractMutableList;

public final class ArrayListWrapper extends AbstractMutableList {
   /**
    * The constructor keeps the caller's list itself, so changes made either directly or through
    * the wrapper are seen by both.
    */
   public final ArrayList backing;

   public ArrayListWrapper(ArrayList backing) {
      super();
      this.backing = backing;
   }

   @Override
   public final void add(int index, Object element) {
      // Insertion maps its index with toInsertIndex, while get, set and removeAt use toIndex.
      this.backing.add(ListUtils.toInsertIndex(index, this), element);
   }

   @Override
   public final int getSize() {
      return this.backing.size();
   }

   @Override
   public final void clear() {
      this.backing.clear();
   }

   @Override
   public final Object removeAt(int index) {
      return this.backing.remove(ListUtils.toIndex(index, this));
   }

   @Override
   public final Object get(int index) {
      return this.backing.get(ListUtils.toIndex(index, this));
   }

   @Override
   public final Iterator iterator() {
      return (Iterator)(super.listIterator(0));
   }

   @Override
   public final ListIterator listIterator() {
      return super.listIterator(0);
   }

   @Override
   public final Object set(int index, Object element) {
      return this.backing.set(ListUtils.toIndex(index, this), element);
   }

   @Override
   public final ListIterator listIterator(int index) {
      // The start position is passed to the iterator unchanged; the no-argument forms start at 0.
      return super.listIterator(index);
   }
}
