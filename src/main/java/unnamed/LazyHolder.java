/*
 * Wraps a LazyValueFactory(25) in od5; getShared casts its getValue() result to ItemState.
 * (LazyValueFactory is IconFactory, whose id 25 builds the kotlinx.datetime.MonthBased class
 * descriptor, so ItemState is a SerialDescriptor.)
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class LazyHolder {
   public static final Lazy lazyInstance;

   static {
      IconFactory factory = new IconFactory(25);
      lazyInstance = LazyKt.lazy(factory);
   }

   public static final SerialDescriptor getShared() {
      return (SerialDescriptor) lazyInstance.getValue();
   }
}
