/*
 * Acts only on an owner that is an h06. It passes every non-null model in the store's map to
 * on7.a, together with the owner's registry and g(). It then calls s() on the registry when the
 * map has any keys.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelRecreationObserver implements do4 {
   public final void a(go4 owner) {
      if (owner instanceof h06) {
         g06 store = ((h06) owner).f();
         kp4 registry = owner.b();
         LinkedHashMap keySource = store.a;
         LinkedHashMap models = store.a;
         for (Object key : CollectionsKt.toSet((Iterable) keySource.keySet())) {
            yz5 model = (yz5) models.get(key);
            if (model == null) {
               continue;
            }
            on7.a(model, registry, owner.g());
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
