/*
 * An abstract callback that receives the fraction, the time and the render target on each update.
 */
package unnamed;

import androidx.compose.ui.graphics.Paint;

public abstract class StepListener {
   public StepListener() {
   }

   public abstract void onUpdate(float fraction, long time, Paint target);
}
