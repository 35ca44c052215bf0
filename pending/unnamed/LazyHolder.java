/*
 * Wraps a LazyValueFactory(25) in od5; getShared casts its getValue() result to ItemState.
 */
package unnamed;

public abstract class LazyHolder {
   public static final od5 lazyInstance;

   static {
      LazyValueFactory factory = new LazyValueFactory(25);
      lazyInstance = new od5(factory);
   }

   public static final ItemState getShared() {
      return (ItemState) lazyInstance.getValue();
   }
}
