/*
 * Presents a window of length elements of a parent AbstractFixedList, starting at offset in that
 * parent. The view shares the parent's backing array and converts every index and bound by adding
 * offset to the parent's own start. Nested views therefore always resolve against the same array.
 */
package unnamed;

public final class FixedSubList extends AbstractFixedList {
   public final transient int length;
   public final AbstractFixedList parentList;
   public final transient int offset;

   public FixedSubList(AbstractFixedList parentList, int offset, int length) {
      super();
      this.parentList = parentList;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final int getEndIndex() {
      // Example: a parent starting at 10, with offset 3 and length 4, gives start 13 and end 17 in
      // the backing array.
      return this.parentList.getStartIndex() + this.offset + this.length;
   }

   @Override
   public final int getStartIndex() {
      return this.parentList.getStartIndex() + this.offset;
   }

   @Override
   public final Object[] backingArray() {
      return this.parentList.backingArray();
   }

   @Override
   public final AbstractFixedList subList(int fromIndex, int toIndex) {
      StringResources.checkFromToIndex(fromIndex, toIndex, this.length);
      int start = this.offset;
      // Bounds are checked against this view's length and then shifted by offset. A sublist of
      // this view is therefore requested from the parent rather than wrapping this view.
      return this.parentList.subList(fromIndex + start, start + toIndex);
   }

   @Override
   public final Object get(int index) {
      StringResources.checkIndex(index, this.length);
      return this.parentList.get(index + this.offset);
   }

   @Override
   public final int size() {
      return this.length;
   }
}
