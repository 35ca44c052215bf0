/*
 * Presents a window of length elements of a parent AbstractFixedList, starting at offset in that
 * parent. The view shares the parent's backing array and converts every index and bound by adding
 * offset to the parent's own start. Nested views therefore always resolve against the same array.
 */
package unnamed;

import java.util.Objects;

public final class FixedSubList extends ImmutableCollection {
   public final transient int length;
   public final ImmutableCollection parentList;
   public final transient int offset;

   public FixedSubList(ImmutableCollection parentList, int offset, int length) {
      super();
      this.parentList = parentList;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final int getArrayEnd() {
      // Example: a parent starting at 10, with offset 3 and length 4, gives start 13 and end 17 in
      // the backing array.
      return this.parentList.getArrayOffset() + this.offset + this.length;
   }

   @Override
   public final int getArrayOffset() {
      return this.parentList.getArrayOffset() + this.offset;
   }

   @Override
   public final Object[] getUnderlyingArray() {
      return this.parentList.getUnderlyingArray();
   }

   @Override
   public final ImmutableCollection subList(int fromIndex, int toIndex) {
      Objects.checkFromToIndex(fromIndex, toIndex, this.length);
      int start = this.offset;
      // Bounds are checked against this view's length and then shifted by offset. A sublist of
      // this view is therefore requested from the parent rather than wrapping this view.
      return this.parentList.subList(fromIndex + start, start + toIndex);
   }

   @Override
   public final Object get(int index) {
      Objects.checkIndex(index, this.length);
      return this.parentList.get(index + this.offset);
   }

   @Override
   public final int size() {
      return this.length;
   }
}
