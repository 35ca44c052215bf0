/*
 * An abstract callback that receives the fraction, the time and the render target on each update.
 */
package unnamed;

public abstract class StepListener {
   public StepListener() {
   }

   public abstract void onUpdate(float fraction, long time, RenderTarget target);
}
