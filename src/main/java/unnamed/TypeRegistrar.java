/*
 * Registers a chain of ValueOption property maps with PropertyMaps once, when the class loads.
 * The chain starts from ArgMarker(1) and is indexed 2 through 6. The fail method always throws.
 */
package unnamed;

public final class TypeRegistrar implements BiConsumerFn {
   public static final TypeRegistrar INSTANCE = new TypeRegistrar();

   static {
      // Innermost first: ArgMarker(1) is bound, the result is indexed 2, then rebound, and so on
      // up to index 6. Only the outermost binding is passed to register.
      PropertyMaps.freezeAll(PropertyMaps.of(ValueOption.class,
            PropertyMaps.next(PropertyMaps.of(ValueOption.class,
            PropertyMaps.next(PropertyMaps.of(ValueOption.class,
            PropertyMaps.next(PropertyMaps.of(ValueOption.class,
            PropertyMaps.next(PropertyMaps.of(ValueOption.class,
            PropertyMaps.next(PropertyMaps.of(ValueOption.class, new TaggedValueOption(1)), 2)), 3)), 4)), 5)), 6)));
   }

   @Override
   public final void encode(Object ctx, Object target) {
      // ctx alone builds the exception; target is ignored.
      throw ErrorFactory.unsupported(ctx);
   }
}
