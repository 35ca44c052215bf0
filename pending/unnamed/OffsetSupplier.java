/*
 * A no-arg function over one PositionedNode, with id choosing the action. It either refreshes the
 * node, returns the node's last recorded offset, or returns the node's origin mapped to root
 * coordinates; offsets come back boxed as PackedOffset.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OffsetSupplier implements Function0 {
   public final int id;
   public final PositionedNode node;

   public OffsetSupplier(PositionedNode node, int id) {
      this.id = id;
      this.node = node;
   }

   @Override
   public final Object invoke() {
      int id = this.id;
      PositionedNode node = this.node;
      switch (id) {
         case 0:
            node.refresh();
            return Unit.INSTANCE;
         case 1: {
            long offset = node.lastOffset;
            return OffsetValues.box(offset);
         }
         default: {
            // The coordinates state may hold null, and in that case toRoot is never called.
            LayoutCoordinates coords = (LayoutCoordinates)node.coordinatesState.getValue();
            // Packed pair of NaN floats when no coordinates are available
            long offset = coords != null ? coords.toRoot(0L) : 9205357640488583168L;
            return OffsetValues.box(offset);
         }
      }
   }
}
