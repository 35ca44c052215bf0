/*
 * Helpers for values that may be kotlinx.coroutines' CLOSED segment marker (SegmentOrClosed), plus a
 * DEFAULT composable lambda built once when the class loads, and the selection-boundary step that
 * SegmentResolver's default kind calls.
 */
package unnamed;


import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustmentKt;
import androidx.compose.foundation.text.selection.SelectionLayout;
import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal.ConcurrentLinkedListKt;
import kotlinx.coroutines.internal.Segment;
public abstract class SegmentUtils {
   public static final ComposableLambda DEFAULT;

   static {
      LambdaFactory factory = new LambdaFactory(6);
      DEFAULT = ComposableLambdaKt.composableLambdaInstance(-1409586315, false, factory);
   }

   // kotlinx.coroutines' CLOSED marker of SegmentOrClosed (a private top-level value of
   // ConcurrentLinkedList.kt, read once; no public accessor).
   private static final Object CLOSED = readStatic(ConcurrentLinkedListKt.class, "CLOSED");

   public static final Segment requireSegment(Object value) {
      // The comparison is by identity, so only the marker instance counts as missing. Any other
      // value is cast to Segment, and for the marker Intrinsics.throwIllegalState throws.
      if (value != CLOSED) {
         return (Segment)value;
      } else {
         Intrinsics.throwIllegalState("Does not contain segment");
         return null;
      }
   }

   public static final boolean isMissing(Object value) {
      return value == CLOSED;
   }

   /**
    * Compose foundation's updateSelectionBoundary (SelectionAdjustment.kt, private): the new anchor
    * of the moving selection end for CharacterWithWordAccelerate. Delegates to the real function.
    */
   public static final Selection.AnchorInfo compute(SelectionLayout layout, SelectableInfo info, Selection.AnchorInfo previous) {
      try {
         return (Selection.AnchorInfo) UPDATE_BOUNDARY.invoke(null, layout, info, previous);
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
   }

   private static final Method UPDATE_BOUNDARY = privateMethod(SelectionAdjustmentKt.class, "updateSelectionBoundary",
         SelectionLayout.class, SelectableInfo.class, Selection.AnchorInfo.class);

   private static Object readStatic(Class<?> owner, String name) {
      try {
         java.lang.reflect.Field field = owner.getDeclaredField(name);
         field.setAccessible(true);
         return field.get(null);
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
   }

   private static Method privateMethod(Class<?> owner, String name, Class<?>... types) {
      try {
         Method method = owner.getDeclaredMethod(name, types);
         method.setAccessible(true);
         return method;
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
   }
}
