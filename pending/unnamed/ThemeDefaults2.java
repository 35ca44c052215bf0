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
import androidx.compose.ui.node.ComposeUiNode;
public abstract class ThemeDefaults2 {
   // Cached measure policies per anchor point, enabled variant.
   public static final ScopeMap enabledValues = createDefaults(true);

   // Cached measure policies per anchor point, disabled variant.
   public static final ScopeMap disabledValues = createDefaults(false);

   public static final EmptyPolicy defaultModifier = EmptyPolicy.DEFAULT;

   public static final void ThemedContent(ModifierChain modifier, Composer $composer, int $changed) {
      $composer.startRestartGroup(-211209833);
      // The bit for the modifier is 4 when it changed and 2 when it did not, ORed with the
      // caller's flags. The body runs when (dirty & 3) is not 2, that is, when something changed
      // or the change state is unknown.
      int dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
      if ($composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
         ModifierChain themedModifier = BackgroundModifiers.materialize($composer, modifier);
         LocalValues locals = $composer.getCurrentCompositionLocalMap();
         $composer.startReusableNode();
         // On first composition a new node is created; on later passes the existing node is reused
         // before its properties are set below.
         if ($composer.getInserting()) {
            $composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            $composer.useNode();
         }

         RuntimeKt.set(RootShell.setMeasurePolicy, $composer, defaultModifier);
         RuntimeKt.set(RootShell.setLocals, $composer, locals);
         RuntimeKt.markUpdated($composer);
         RuntimeKt.set(RootShell.setModifier, $composer, themedModifier);
         Integer boxedKeyHash = keyHash;
         RuntimeKt.set(RootShell.setCompositeKeyHash, $composer, boxedKeyHash);
         $composer.endNode(true);
      } else {
         $composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing read state that could trigger a re-run, so only
      // a non-null scope gets a restart block.
      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // The restart block captures the modifier and the caller's original flags, so the scope
         // can call this function again on recomposition.
         scope.block = new RestartLambda(modifier, $changed, 1);
      }
   }

   public static final ScopeMap createDefaults(boolean enabled) {
      // Initial capacity 9 equals the nine anchors inserted below.
      ScopeMap map = new ScopeMap(9);
      AnchorPoint topStart = RootShell.topStart;
      map.set(topStart, new AlignmentPolicy(topStart, enabled));
      AnchorPoint topCenter = RootShell.topCenter;
      map.set(topCenter, new AlignmentPolicy(topCenter, enabled));
      AnchorPoint topEnd = RootShell.topEnd;
      map.set(topEnd, new AlignmentPolicy(topEnd, enabled));
      AnchorPoint centerStart = RootShell.centerStart;
      map.set(centerStart, new AlignmentPolicy(centerStart, enabled));
      AnchorPoint center = RootShell.center;
      map.set(center, new AlignmentPolicy(center, enabled));
      AnchorPoint centerEnd = RootShell.centerEnd;
      map.set(centerEnd, new AlignmentPolicy(centerEnd, enabled));
      AnchorPoint bottomStart = RootShell.bottomStart;
      map.set(bottomStart, new AlignmentPolicy(bottomStart, enabled));
      AnchorPoint bottomCenter = RootShell.bottomCenter;
      map.set(bottomCenter, new AlignmentPolicy(bottomCenter, enabled));
      AnchorPoint bottomEnd = RootShell.bottomEnd;
      map.set(bottomEnd, new AlignmentPolicy(bottomEnd, enabled));
      return map;
   }

   public static final MeasureRule lookupOrDefault(PlacementRule rule, boolean enabled) {
      ScopeMap map = enabled ? enabledValues : disabledValues;
      // Any rule other than the nine anchors returns null here and falls through to a new,
      // uncached policy.
      MeasureRule policy = (MeasureRule)map.get(rule);
      return policy == null ? new AlignmentPolicy(rule, enabled) : policy;
   }

   public static final void applyStyle(PlacingScope scope, PlaceableLayer placeable, MeasuredChild measurable, LayoutDir layoutDirection, int boxWidth, int boxHeight, PlacementRule fallbackStyle) {
      Object data = measurable.parentData();
      ChildAlignmentData rowData;
      if (data instanceof ChildAlignmentData) {
         rowData = (ChildAlignmentData)data;
      } else {
         rowData = null;
      }

      PlacementRule style;
      // style is assigned inside the condition, so the fallback applies both when parent data is
      // missing and when it has no alignment.
      if (rowData == null || (style = rowData.alignment) == null) {
         style = fallbackStyle;
      }

      // Each size is packed with the width in the high 32 bits and the height in the low 32 bits.
      // The mask stops a negative height from sign-extending over the width; for example, 100 by
      // 50 packs as (100 << 32) | 50.
      long offset = style.align((long)placeable.width << 32 | (long)placeable.height & 4294967295L, (long)boxWidth << 32 | (long)boxHeight & 4294967295L, layoutDirection);
      PlacingScope.place(scope, placeable, offset);
   }
}
