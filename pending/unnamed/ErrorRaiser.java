/*
 * Singleton BiConsumerFn whose accept always throws the exception built from its first argument
 * and ignores the second. Loading the class registers a TargetType binding.
 */
package unnamed;

public final class ErrorRaiser implements BiConsumerFn {
   public static final ErrorRaiser INSTANCE = new ErrorRaiser();

   static {
      ReflectionUtils.register(ReflectionUtils.bindType(TargetType.class, new IntArg(1)));
   }

   @Override
   public final void accept(Object first, Object second) {
      throw ExceptionFactory.create(first);
   }
}
