/*
 * Callback that turns any value into an exception through ExceptionFactory.create and throws it.
 * The second argument is ignored.
 */
package unnamed;

public final class ErrorRethrower implements BiConsumerFn {
   public static final ErrorRethrower INSTANCE = new ErrorRethrower();

   static {
      // Runs once when the class loads, and the resolved nested type is discarded.
      Class<ValueOption> outer = ValueOption.class;
      Class<ValueOption> middle = ValueOption.class;
      PropertyMaps.freezeAll(
         PropertyMaps.of(
            ValueOption.class,
            PropertyMaps.next(
               PropertyMaps.of(middle, PropertyMaps.next(PropertyMaps.of(outer, new TaggedValueOption(1)), 2)), 3
            )
         )
      );
   }

   @Override
   public final void encode(Object value, Object extra) {
      throw ErrorFactory.unsupported(value);
   }
}
