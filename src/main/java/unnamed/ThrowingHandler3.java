/*
 * Singleton BiConsumerFn whose encode always throws the exception ExceptionFactory builds from its
 * first argument. Loading the class registers a chain of ValueOption bindings with
 * ReflectionUtils.
 */
package unnamed;

public final class ThrowingHandler3 implements BiConsumerFn {
   public static final ThrowingHandler3 INSTANCE = new ThrowingHandler3();

   static {
      // All four locals hold ValueOption.class. The registration nests bind and bindArg calls with
      // positions 2 through 5, and the innermost bind wraps a qn6.
      Class<ValueOption> optionClass = ValueOption.class;
      Class<ValueOption> singleArgClass = ValueOption.class;
      Class<ValueOption> booleanArgClass = ValueOption.class;
      Class<ValueOption> valueClass = ValueOption.class;
      PropertyMaps.freezeAll(PropertyMaps.of(ValueOption.class, PropertyMaps.next(PropertyMaps.of(valueClass, PropertyMaps.next(PropertyMaps.of(booleanArgClass, PropertyMaps.next(PropertyMaps.of(singleArgClass, PropertyMaps.next(PropertyMaps.of(optionClass, new TaggedValueOption(1)), 2)), 3)), 4)), 5)));
   }

   @Override
   public final void encode(Object first, Object second) {
      // second is ignored, and accept never returns normally.
      throw ErrorFactory.unsupported(first);
   }
}
