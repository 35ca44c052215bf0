/*
 * Helpers for values that may be the BackgroundModifiers.MISSING marker, plus a DEFAULT iq0 built
 * once when the class loads.
 */
package unnamed;


import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;
public abstract class SegmentUtils {
   public static final ComposableLambda DEFAULT;

   static {
      LambdaFactory factory = new LambdaFactory(6);
      DEFAULT = ComposableLambdaKt.composableLambdaInstance(-1409586315, false, factory);
   }

   public static final ls4 requireSegment(Object value) {
      // The comparison is by identity, so only the marker instance counts as missing. Any other
      // value is cast to ls4, and for the marker fp.f is called and null is returned.
      if (value != BackgroundModifiers.MISSING) {
         return (ls4)value;
      } else {
         Intrinsics.throwIllegalState("Does not contain segment");
         return null;
      }
   }

   public static final boolean isMissing(Object value) {
      return value == BackgroundModifiers.MISSING;
   }
}
