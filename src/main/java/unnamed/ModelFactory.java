/*
 * A view-model factory with the two Class-keyed entry points that Android's
 * ViewModelProvider.Factory has and the JVM build lacks (it keeps only create(KClass, extras)).
 * As on Android, the extras form forwards to the plain form, and the plain form is unsupported
 * unless a factory overrides it.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public interface ModelFactory extends ViewModelProvider.Factory {
   default ViewModel resolveClass(Class key) {
      throw new UnsupportedOperationException("Factory.create(Class) is unsupported: this factory needs CreationExtras.");
   }

   default ViewModel resolveWithContext(Class key, CreationExtras extras) {
      return this.resolveClass(key);
   }
}
