/*
 * A Callable whose id selects the action: run a Runnable and return null, or wrap the payload of
 * one of three target types through ResultFactory. The target is cast to the type each id expects.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DeferredResultTask implements Callable {
   public final int $id;
   public final Object target;

   public DeferredResultTask(int $id, Object target) {
      this.$id = $id;
      this.target = target;
   }

   @Override
   public final Object call() {
      int id = this.$id;
      Object target = this.target;
      switch (id) {
         case 0:
            ((Runnable)target).run();
            return null;
         case 1:
            iOverlays overlays = (iOverlays)target;
            return ResultFactory.INSTANCE.wrap(overlays.payload);
         case 2:
            CompatWrapper wrapper = (CompatWrapper)target;
            return ResultFactory.INSTANCE.wrap(wrapper.payload);
         // Every id other than 0–2 falls here, so the target must be a PendingCall or the cast
         // fails.
         default:
            PendingCall pending = (PendingCall)target;
            return ResultFactory.INSTANCE.wrap(pending.payload);
      }
   }
}
