/*
 * A model factory in which every overload ends in resolveClass, which ignores the extras.
 * Overriding resolveClass therefore changes all three entry points.
 */
package unnamed;

public class TypeResolver implements ModelFactory {
   public static TypeResolver instance;

   @Override
   public ModelInstance resolveClass(Class key) {
      return Text.newInstance(key);
   }

   @Override
   public ModelInstance resolveWithContext(Class key, FactoryExtras extras) {
      return this.resolveClass(key);
   }

   @Override
   public final ModelInstance resolveKey(KotlinClassRef key, FactoryExtras extras) {
      // The class reference is converted to its Java class before it is passed on.
      return this.resolveWithContext(RuntimeKt.javaClassOf(key), extras);
   }
}
