/*
 * A model factory in which every overload ends in resolveClass, which ignores the extras.
 * Overriding resolveClass therefore changes all three entry points.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class TypeResolver implements ModelFactory {
   public static TypeResolver instance;

   @Override
   public ViewModel resolveClass(Class key) {
      return JvmViewModelProviders.INSTANCE.createViewModel(key);
   }

   @Override
   public ViewModel resolveWithContext(Class key, CreationExtras extras) {
      return this.resolveClass(key);
   }

   @Override
   public final ViewModel create(KClass key, CreationExtras extras) {
      // The class reference is converted to its Java class before it is passed on.
      return this.resolveWithContext(JvmClassMappingKt.getJavaClass(key), extras);
   }
}
