/*
 * Captures the arguments of one renderContent call and replays them when h is invoked with a
 * composer as the first argument. The second argument is unboxed, but its value is not used.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ResponseHandler extends Lambda implements Function2 {
   public final boolean enabled;
   public final Source source;
   public final Modifier state;
   public final Target target;
   public final String label;
   public final ComposableLambda options;

   /**
    * changed is accepted but never stored or read.
    */
   public ResponseHandler(boolean enabled, Modifier state, Source source, Target target, String label, ComposableLambda options, int changed) {
      super(2);
      this.enabled = enabled;
      this.state = state;
      this.source = source;
      this.target = target;
      this.label = label;
      this.options = options;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      ((Number)second).intValue();
      // Flags come from a fixed constant, so every replay passes the same flags whatever changed
      // was.
      int flags = RecomposeScopeImplKt.updateChangedFlags(200065);
      ComposeUtils.renderContent(this.enabled, this.state, this.source, this.target, this.label, this.options, composer, flags);
      return Unit.INSTANCE;
   }
}
