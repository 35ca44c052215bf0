/*
 * Builds two nine-entry maps of alignment measure policies, one enabled and one disabled, when the
 * class loads. lookupOrDefault reads from one of these maps and creates a fresh policy for any
 * rule that is not in it. ThemedContent emits a single layout node that carries the default empty
 * policy, the caller's modifier, the current locals and the composite key hash, and it skips that
 * work when the inputs are unchanged. applyStyle places a measured child using the alignment in
 * its parent data, or the fallback if there is none.
 */
package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.collection.MutableScatterMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;
public abstract class ThemeDefaults2 {
   // Cached measure policies per anchor point, enabled variant.
   public static final MutableScatterMap enabledValues = createDefaults(true);

   // Cached measure policies per anchor point, disabled variant.
   public static final MutableScatterMap disabledValues = createDefaults(false);

   public static final MeasurePolicy defaultModifier = BoxKt.getEmptyBoxMeasurePolicy();

   public static final void ThemedContent(Modifier modifier, Composer $composer, int $changed) {
      $composer.startRestartGroup(-211209833);
      // The bit for the modifier is 4 when it changed and 2 when it did not, ORed with the
      // caller's flags. The body runs when (dirty & 3) is not 2, that is, when something changed
      // or the change state is unknown.
      int dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
      if ($composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
         Modifier themedModifier = ComposedModifierKt.materializeModifier($composer, modifier);
         CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
         $composer.startReusableNode();
         // On first composition a new node is created; on later passes the existing node is reused
         // before its properties are set below.
         if ($composer.getInserting()) {
            $composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            $composer.useNode();
         }

         Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, defaultModifier);
         Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, locals);
         Updater.syncKeyHash($composer);
         Updater.set(ComposeUiNode.Companion.getSetModifier(), $composer, themedModifier);
         Integer boxedKeyHash = keyHash;
         Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, boxedKeyHash);
         $composer.endNode();
      } else {
         $composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing read state that could trigger a re-run, so only
      // a non-null scope gets a restart block.
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // The restart block captures the modifier and the caller's original flags, so the scope
         // can call this function again on recomposition.
         scope.updateScope(new RestartLambda(modifier, $changed, 1));
      }
   }

   public static final MutableScatterMap createDefaults(boolean enabled) {
      // Initial capacity 9 equals the nine anchors inserted below.
      MutableScatterMap map = new MutableScatterMap(9);
      Alignment topStart = RootShell.topStart;
      map.set(topStart, BoxKt.maybeCachedBoxMeasurePolicy(topStart, enabled));
      Alignment topCenter = RootShell.topCenter;
      map.set(topCenter, BoxKt.maybeCachedBoxMeasurePolicy(topCenter, enabled));
      Alignment topEnd = RootShell.topEnd;
      map.set(topEnd, BoxKt.maybeCachedBoxMeasurePolicy(topEnd, enabled));
      Alignment centerStart = RootShell.centerStart;
      map.set(centerStart, BoxKt.maybeCachedBoxMeasurePolicy(centerStart, enabled));
      Alignment center = RootShell.center;
      map.set(center, BoxKt.maybeCachedBoxMeasurePolicy(center, enabled));
      Alignment centerEnd = RootShell.centerEnd;
      map.set(centerEnd, BoxKt.maybeCachedBoxMeasurePolicy(centerEnd, enabled));
      Alignment bottomStart = RootShell.bottomStart;
      map.set(bottomStart, BoxKt.maybeCachedBoxMeasurePolicy(bottomStart, enabled));
      Alignment bottomCenter = RootShell.bottomCenter;
      map.set(bottomCenter, BoxKt.maybeCachedBoxMeasurePolicy(bottomCenter, enabled));
      Alignment bottomEnd = RootShell.bottomEnd;
      map.set(bottomEnd, BoxKt.maybeCachedBoxMeasurePolicy(bottomEnd, enabled));
      return map;
   }

   public static final MeasurePolicy lookupOrDefault(Alignment rule, boolean enabled) {
      MutableScatterMap map = enabled ? enabledValues : disabledValues;
      // Any rule other than the nine anchors returns null here and falls through to a new,
      // uncached policy.
      MeasurePolicy policy = (MeasurePolicy)map.get(rule);
      return policy == null ? BoxKt.maybeCachedBoxMeasurePolicy(rule, enabled) : policy;
   }

   public static final void applyStyle(Placeable.PlacementScope scope, Placeable placeable, Measurable measurable, LayoutDirection layoutDirection, int boxWidth, int boxHeight, Alignment fallbackStyle) {
      Object data = measurable.getParentData();
      ChildAlignmentData rowData;
      if (data instanceof ChildAlignmentData) {
         rowData = (ChildAlignmentData)data;
      } else {
         rowData = null;
      }

      Alignment style;
      // style is assigned inside the condition, so the fallback applies both when parent data is
      // missing and when it has no alignment.
      if (rowData == null || (style = rowData.alignment) == null) {
         style = fallbackStyle;
      }

      // Each size is packed with the width in the high 32 bits and the height in the low 32 bits.
      // The mask stops a negative height from sign-extending over the width; for example, 100 by
      // 50 packs as (100 << 32) | 50.
      long offset = AlignmentValues.align(style, (long)placeable.getWidth() << 32 | (long)placeable.getHeight() & 4294967295L, (long)boxWidth << 32 | (long)boxHeight & 4294967295L, layoutDirection);
      PlacementContext.placeAt(scope, placeable, offset);
   }
}
