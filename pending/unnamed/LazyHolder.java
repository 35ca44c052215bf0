/*
 * Wraps a LazyValueFactory(25) in od5; getShared casts its getValue() result to ItemState.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class LazyHolder {
   public static final Lazy lazyInstance;

   static {
      LazyValueFactory factory = new LazyValueFactory(25);
      lazyInstance = LazyKt.lazy(factory);
   }

   public static final ItemState getShared() {
      return (ItemState) lazyInstance.getValue();
   }
}
