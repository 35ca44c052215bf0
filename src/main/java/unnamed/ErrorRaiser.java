/*
 * Singleton BiConsumerFn whose encode always throws the exception built from its first argument
 * and ignores the second. Loading the class registers a TargetType binding.
 */
package unnamed;

public final class ErrorRaiser implements BiConsumerFn {
   public static final ErrorRaiser INSTANCE = new ErrorRaiser();

   static {
      PropertyMaps.freezeAll(PropertyMaps.of(ValueOption.class, new TaggedValueOption(1)));
   }

   @Override
   public final void encode(Object first, Object second) {
      throw ErrorFactory.unsupported(first);
   }
}
