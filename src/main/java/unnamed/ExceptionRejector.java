/*
 * A singleton consumer that always throws an exception built from its first argument. Loading the
 * class registers a value handler.
 */
package unnamed;

public final class ExceptionRejector implements BiConsumerFn {
   public static final ExceptionRejector INSTANCE = new ExceptionRejector();

   static {
      PropertyMaps.freezeAll(PropertyMaps.of(ValueOption.class, new TaggedValueOption(1)));
   }

   @Override
   public final void encode(Object value, Object other) {
      // The second argument is ignored, and this method never returns normally.
      throw ErrorFactory.unsupported(value);
   }
}
