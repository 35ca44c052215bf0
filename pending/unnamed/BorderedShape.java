/*
 * Stores the arguments of one BorderRenderer.draw call and replays them when h receives a composer
 * as its first argument. The second argument only has to be an Integer.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class BorderedShape implements mv1 {
   public final Modifier brush;
   public final boolean clip;
   public final iq0 border;
   public final float height;
   public final gx shape;
   public final long offset;
   public final float width;

   /**
    * function is accepted but not stored.
    */
   public BorderedShape(Modifier brush, long offset, gx shape, float width, float height, boolean clip, iq0 border, int function) {
      this.brush = brush;
      this.offset = offset;
      this.shape = shape;
      this.width = width;
      this.height = height;
      this.clip = clip;
      this.border = border;
   }

   @Override
   public final Object h(Object first, Object second) {
      Composer composer = (Composer)first;
      ((Integer)second).getClass();
      // The flags come from a fixed constant, so they never depend on anything the caller passed.
      int flags = Text.computeFlags(100663681);
      BorderRenderer.draw(this.brush, this.offset, this.shape, this.width, this.height, this.clip, this.border, composer, flags);
      return Unit.INSTANCE;
   }
}
