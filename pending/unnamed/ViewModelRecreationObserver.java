/*
 * Acts only on an owner that is a ViewModelStoreOwner. It passes every non-null model in the store's map to
 * on7.a, together with the owner's registry and getLifecycle(). It then calls s() on the registry when the
 * map has any keys.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;
import java.util.Collection;
import java.util.LinkedHashMap;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelRecreationObserver implements do4 {
   public final void a(SavedStateRegistryOwner owner) {
      if (owner instanceof ViewModelStoreOwner) {
         ViewModelStore store = ((ViewModelStoreOwner) owner).getViewModelStore();
         SavedStateRegistry registry = owner.getSavedStateRegistry();
         LinkedHashMap keySource = store.a;
         LinkedHashMap models = store.a;
         for (Object key : CollectionsKt.toSet((Iterable) keySource.keySet())) {
            ViewModel model = (ViewModel) models.get(key);
            if (model == null) {
               continue;
            }
            on7.a(model, registry, owner.getLifecycle());
         }
         if (!((Collection) CollectionsKt.toSet((Iterable) models.keySet())).isEmpty()) {
            registry.s();
         }
         return;
      }
      // Any other owner is passed with this message to fp.n.
      Intrinsics.throwIllegalState("Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner. Received owner: " + owner);
   }
}
