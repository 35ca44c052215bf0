/*
 * Defers one settings change until execute runs. Kinds 0 and 1 store the negation of the captured
 * boolean under key in a Map. Kind 2 replaces an rc3 state's list with a copy that has key
 * added or removed.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;

public final class DeferredAction implements Function0 {
   public final int kind;
   public final Object target;
   public final String key;
   public final boolean value;

   /**
    * This constructor always selects kind 2, the list branch.
    */
   public DeferredAction(boolean value, String key, State target) {
      this.kind = 2;
      this.value = value;
      this.key = key;
      this.target = target;
   }

   /**
    * kind is used as passed, and any value other than 0 or 1 takes the list branch, which casts
    * target to rc3.
    */
   public DeferredAction(Map target, String key, boolean value, int kind) {
      this.kind = kind;
      this.target = target;
      this.key = key;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      boolean value = true;
      String key;
      boolean current;
      switch(kind) {
      case 0:
         key = this.key;
         current = this.value;
         Map settings = (Map)this.target;
         // The stored value is the negation of the value captured at construction: true stores
         // false, false stores true. The map's current entry is not read.
         if (current) {
            value = false;
         }

         settings.put(key, value);
         return Unit.INSTANCE;
      case 1:
         key = this.key;
         current = this.value;
         if (current) {
            value = false;
         }

         ((Map)this.target).put(key, value);
         return Unit.INSTANCE;
      default:
         key = this.key;
         MutableState state = (MutableState)this.target;
         value = this.value;
         // A true value puts key in the list built by withItem from the current list; false uses
         // withoutItem. The resulting list replaces the state's value.
         state.setValue(value ? CollectionsKt.plus((List)state.getValue(), key) : CollectionsKt.minus((List)state.getValue(), key));
         return Unit.INSTANCE;
      }
   }
}
