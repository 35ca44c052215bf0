/*
 * Stores the arguments of one BorderRenderer.draw call and replays them when h receives a composer
 * as its first argument. The second argument only has to be an Integer.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BorderedShape implements Function2 {
   public final Modifier brush;
   public final boolean clip;
   public final ComposableLambda border;
   public final float height;
   public final Alignment.Horizontal shape;
   public final long offset;
   public final float width;

   /**
    * function is accepted but not stored.
    */
   public BorderedShape(Modifier brush, long offset, Alignment.Horizontal shape, float width, float height, boolean clip, ComposableLambda border, int function) {
      this.brush = brush;
      this.offset = offset;
      this.shape = shape;
      this.width = width;
      this.height = height;
      this.clip = clip;
      this.border = border;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      ((Integer)second).getClass();
      // The flags come from a fixed constant, so they never depend on anything the caller passed.
      int flags = RecomposeScopeImplKt.updateChangedFlags(100663681);
      BorderRenderer.draw(this.brush, this.offset, this.shape, this.width, this.height, this.clip, this.border, composer, flags);
      return Unit.INSTANCE;
   }
}
