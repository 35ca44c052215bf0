/*
 * Three composables for the speed card. renderProgressIndicator wraps ContentLambda(14, data) in a
 * padded, tinted container via zz.e. renderSpeedLabel lays out a label followed by a formatted
 * per-second value. renderSpeedDetail passes a ContentComposable over trafficData to j92.g under a
 * localized title. Each one tests its change bits with U and stores a restart object in the scope.
 */
package unnamed;

import com.calnolio.android.R;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class SpeedComposables {
   public static final Object SENTINEL = new Object();

   public static final void renderProgressIndicator(SpeedCardData data, Modifier modifier, Composer $composer, int $changed) {
      $composer.startRestartGroup(-648206208);
      // data adds 4 or 2 and modifier adds 32 or 16; the mask 0x13 with 18 (2 + 16) matches only
      // when neither reports a change.
      int dirty = ($composer.changed(data) ? 4 : 2) | $changed | ($composer.changed(modifier) ? 32 : 16);
      if ($composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         Modifier fillModifier = my4.c(modifier, 1.0F);
         nt3 padding = new nt3(12.0F, 12.0F, 12.0F, 12.0F);
         nt3 defaultPadding = od0.a;
         // The container color is cn0.b applied with 0.04 to the theme's g() color; 25008 carries
         // the flags for this call.
         zz.e(fillModifier, 12.0F, padding, od0.a(384, 2, cn0.b(0.04F, ((xn0) $composer.consume(yn0.a)).g()), 0L, $composer),
               lg2.U(-64719695, new ContentLambda(14, data), $composer), $composer, 25008, 0);
      } else {
         $composer.skipToGroupEnd();
      }

      cc4 scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.d = new CardRestart(data, modifier, $changed, 5);
      }
   }

   public static final void renderSpeedLabel(String label, long value, long speed, Composer $composer, int $changed) {
      $composer.startRestartGroup(-15817235);
      // label adds no bits. The masked value can equal 146 (2 + 16 + 128) only when $changed
      // already supplies bit 1 and neither value nor speed reports a change.
      int dirty = $changed | ($composer.changed(value) ? 32 : 16) | ($composer.changed(speed) ? 256 : 128);
      if ($composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         hx alignment = RootShell.f0;
         bk4 measurePolicy = zj4.a(f9.b, alignment, $composer, 48);
         int hashCode = Long.hashCode($composer.getCompositeKeyHashCode());
         cx3 locals = $composer.getCurrentCompositionLocalMap();
         d93 base = Modifier.Companion;
         Modifier materialized = dt5.N($composer, base);
         jr0.h.getClass();
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            $composer.useNode();
         }

         i13.M(RootShell.n0, $composer, measurePolicy);
         i13.M(RootShell.m0, $composer, locals);
         Integer compositeKey = hashCode;
         i13.M(RootShell.o0, $composer, compositeKey);
         i13.G($composer);
         i13.M(RootShell.l0, $composer, materialized);
         // speed fills the third slot, the one the second call fills with the theme color g().
         // 0x6006 | dirty & 0x380 forwards speed's change bits.
         j92.f(label, null, speed, null, hf2.B(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0x6006 | dirty & 0x380,
               0, 262122);
         // The text is formatBytes(value) with /s appended, drawn with 2.0F as the first padding
         // value, size hf2.B(12) and weight js1.X.
         String speedText = ComposeUtils.formatBytes(value).concat("/s");
         Modifier paddedModifier = ComposeUtils.Z(base, 2.0F, 0.0F, 0.0F, 0.0F, 14);
         long fontSize = hf2.B(12);
         js1 weight = js1.X;
         j92.f(speedText, paddedModifier, ((xn0) $composer.consume(yn0.a)).g(), null, fontSize, weight, null, 0L, null, 0L, 0, false, 1, 0, null, $composer, 1597488,
               24576, 245672);
         $composer.endNode();
      } else {
         $composer.skipToGroupEnd();
      }

      cc4 scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.d = new SpeedLabelRestart(label, value, speed, $changed);
      }
   }

   public static final void renderSpeedDetail(boolean isVpnRunning, ItemList trafficData, wu1 modifier, Composer $composer, int $changed) {
      // getClass throws NullPointerException at once when modifier is null.
      modifier.getClass();
      $composer.startRestartGroup(1619879076);
      int dirty = $changed | ($composer.changed(isVpnRunning) ? 4 : 2) | ($composer.changed(trafficData) ? 32 : 16) | ($composer.changedInstance(modifier) ? 256 : 128);
      if ($composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         String title = i13.N(R.string.home_speed_detail, $composer);
         iq0 detailContent = lg2.U(-350859009, new ContentComposable(trafficData, 1), $composer);
         // dirty & 0xe passes isVpnRunning's bits through. Shifting by 21 moves modifier's 0x380
         // bits to 0x70000000, since 0x380 << 21 equals 0x70000000.
         j92.g(isVpnRunning, null, title, null, kf6.b, 0L, false, 0.0F, 0.0F, modifier, 0L, 0L, false, 0L, false, false, detailContent, $composer,
               dirty & 0xe | 0x6000 | dirty << 21 & 0x70000000, 130538);
      } else {
         $composer.skipToGroupEnd();
      }

      cc4 scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.d = new DetailRestart(isVpnRunning, trafficData, modifier, $changed, 3);
      }
   }
}
