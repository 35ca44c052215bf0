/*
 * Three composables for the speed card. renderProgressIndicator wraps ContentLambda(14, data) in a
 * padded, tinted container via SurfaceCard.card. renderSpeedLabel lays out a label followed by a formatted
 * per-second value. renderSpeedDetail passes a ContentComposable over trafficData to DetailDialog.show
 * under a localized title. Each one tests its change bits with U and stores a restart object in the scope.
 */
package unnamed;

import com.calnolio.android.R;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingValues;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.font.FontWeight;
public abstract class SpeedComposables {
   public static final Object SENTINEL = new Object();

   public static final void renderProgressIndicator(SpeedCardData data, Modifier modifier, Composer $composer, int $changed) {
      $composer.startRestartGroup(-648206208);
      // data adds 4 or 2 and modifier adds 32 or 16; the mask 0x13 with 18 (2 + 16) matches only
      // when neither reports a change.
      int dirty = ($composer.changed(data) ? 4 : 2) | $changed | ($composer.changed(modifier) ? 32 : 16);
      if ($composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         Modifier fillModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
         PaddingValues padding = ComposeUtils.padding(12.0F, 12.0F, 12.0F, 12.0F, 0);
         // The container color is ColorValues.black applied with 0.04 to the theme's g() color; 25008 carries
         // the flags for this call.
         SurfaceCard.card(fillModifier, 12.0F, padding, SurfaceCard.colors(384, 2, ColorValues.withAlpha(0.04F, ((AppColors) $composer.consume(LocalColors.current)).primary()), 0L, $composer),
               ComposableLambdaKt.rememberComposableLambda(-64719695, true, new ContentLambda(14, data), $composer, 54), $composer, 25008, 0);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new CardRestart(data, modifier, $changed, 5));
      }
   }

   public static final void renderSpeedLabel(String label, long value, long speed, Composer $composer, int $changed) {
      $composer.startRestartGroup(-15817235);
      // label adds no bits. The masked value can equal 146 (2 + 16 + 128) only when $changed
      // already supplies bit 1 and neither value nor speed reports a change.
      int dirty = $changed | ($composer.changed(value) ? 32 : 16) | ($composer.changed(speed) ? 256 : 128);
      if ($composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
         MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, $composer, 48);
         int hashCode = Long.hashCode($composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
         Modifier base = Modifier.Companion;
         Modifier materialized = ComposedModifierKt.materializeModifier($composer, base);
         ComposeUiNode.Companion.getClass();
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            $composer.useNode();
         }

         Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, measurePolicy);
         Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, locals);
         Integer compositeKey = hashCode;
         Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, compositeKey);
         Updater.syncKeyHash($composer);
         Updater.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
         // speed fills the third slot, the one the second call fills with the theme color g().
         // 0x6006 | dirty & 0x380 forwards speed's change bits.
         TextViews.text(label, null, speed, null, TextUnitKt.getSp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0x6006 | dirty & 0x380,
               0, 262122);
         // The text is formatBytes(value) with /s appended, drawn with 2.0F as the first padding
         // value, size TextUnitKt.getSp(12) and weight Medium.
         String speedText = ComposeUtils.formatBytes(value).concat("/s");
         Modifier paddedModifier = ComposeUtils.padding(base, 2.0F, 0.0F, 0.0F, 0.0F, 14);
         long fontSize = TextUnitKt.getSp(12);
         FontWeight weight = FontWeight.Companion.getMedium();
         TextViews.text(speedText, paddedModifier, ((AppColors) $composer.consume(LocalColors.current)).primary(), null, fontSize, weight, null, 0L, null, 0L, 0, false, 1, 0, null, $composer, 1597488,
               24576, 245672);
         $composer.endNode();
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SpeedLabelRestart(label, value, speed, $changed));
      }
   }

   public static final void renderSpeedDetail(boolean isVpnRunning, ImmutableList trafficData, Function0 modifier, Composer $composer, int $changed) {
      // getClass throws NullPointerException at once when modifier is null.
      modifier.getClass();
      $composer.startRestartGroup(1619879076);
      int dirty = $changed | ($composer.changed(isVpnRunning) ? 4 : 2) | ($composer.changed(trafficData) ? 32 : 16) | ($composer.changedInstance(modifier) ? 256 : 128);
      if ($composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         String title = ComposeSupport.stringResource(R.string.home_speed_detail, $composer);
         ComposableLambda detailContent = ComposableLambdaKt.rememberComposableLambda(-350859009, true, new ContentComposable(trafficData, 1), $composer, 54);
         // dirty & 0xe passes isVpnRunning's bits through. Shifting by 21 moves modifier's 0x380
         // bits to 0x70000000, since 0x380 << 21 equals 0x70000000.
         DetailDialog.show(isVpnRunning, null, title, null, AppIcons.getUpload(), 0L, false, 0.0F, 0.0F, modifier, 0L, 0L, false, 0L, false, false, detailContent, $composer,
               dirty & 0xe | 0x6000 | dirty << 21 & 0x70000000, 130538);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new DetailRestart(isVpnRunning, trafficData, modifier, $changed, 3));
      }
   }
}
