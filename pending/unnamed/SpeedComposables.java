/*
 * Three composables for the speed card. renderProgressIndicator wraps ContentLambda(14, data) in a
 * padded, tinted container via zz.e. renderSpeedLabel lays out a label followed by a formatted
 * per-second value. renderSpeedDetail passes a ContentComposable over trafficData to j92.g under a
 * localized title. Each one tests its change bits with U and stores a restart object in the scope.
 */
package unnamed;

import com.calnolio.android.R;

public abstract class SpeedComposables {
   public static final Object SENTINEL = new Object();

   public static final void renderProgressIndicator(SpeedCardData data, g93 modifier, tw1 $composer, int $changed) {
      $composer.e0(-648206208);
      // data adds 4 or 2 and modifier adds 32 or 16; the mask 0x13 with 18 (2 + 16) matches only
      // when neither reports a change.
      int dirty = ($composer.f(data) ? 4 : 2) | $changed | ($composer.f(modifier) ? 32 : 16);
      if ($composer.U(dirty & 1, (dirty & 0x13) != 18)) {
         g93 fillModifier = my4.c(modifier, 1.0F);
         nt3 padding = new nt3(12.0F, 12.0F, 12.0F, 12.0F);
         nt3 defaultPadding = od0.a;
         // The container color is cn0.b applied with 0.04 to the theme's g() color; 25008 carries
         // the flags for this call.
         zz.e(fillModifier, 12.0F, padding, od0.a(384, 2, cn0.b(0.04F, ((xn0) $composer.j(yn0.a)).g()), 0L, $composer),
               lg2.U(-64719695, new ContentLambda(14, data), $composer), $composer, 25008, 0);
      } else {
         $composer.X();
      }

      cc4 scope = $composer.u();
      if (scope != null) {
         scope.d = new CardRestart(data, modifier, $changed, 5);
      }
   }

   public static final void renderSpeedLabel(String label, long value, long speed, tw1 $composer, int $changed) {
      $composer.e0(-15817235);
      // label adds no bits. The masked value can equal 146 (2 + 16 + 128) only when $changed
      // already supplies bit 1 and neither value nor speed reports a change.
      int dirty = $changed | ($composer.e(value) ? 32 : 16) | ($composer.e(speed) ? 256 : 128);
      if ($composer.U(dirty & 1, (dirty & 0x93) != 146)) {
         hx alignment = RootShell.f0;
         bk4 measurePolicy = zj4.a(f9.b, alignment, $composer, 48);
         int hashCode = Long.hashCode($composer.T);
         cx3 locals = $composer.l();
         d93 base = d93.U;
         g93 materialized = dt5.N($composer, base);
         jr0.h.getClass();
         $composer.g0();
         if ($composer.S) {
            $composer.k();
         } else {
            $composer.p0();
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
         g93 paddedModifier = ComposeUtils.Z(base, 2.0F, 0.0F, 0.0F, 0.0F, 14);
         long fontSize = hf2.B(12);
         js1 weight = js1.X;
         j92.f(speedText, paddedModifier, ((xn0) $composer.j(yn0.a)).g(), null, fontSize, weight, null, 0L, null, 0L, 0, false, 1, 0, null, $composer, 1597488,
               24576, 245672);
         $composer.q(true);
      } else {
         $composer.X();
      }

      cc4 scope = $composer.u();
      if (scope != null) {
         scope.d = new SpeedLabelRestart(label, value, speed, $changed);
      }
   }

   public static final void renderSpeedDetail(boolean isVpnRunning, ItemList trafficData, wu1 modifier, tw1 $composer, int $changed) {
      // getClass throws NullPointerException at once when modifier is null.
      modifier.getClass();
      $composer.e0(1619879076);
      int dirty = $changed | ($composer.g(isVpnRunning) ? 4 : 2) | ($composer.f(trafficData) ? 32 : 16) | ($composer.h(modifier) ? 256 : 128);
      if ($composer.U(dirty & 1, (dirty & 0x93) != 146)) {
         String title = i13.N(R.string.home_speed_detail, $composer);
         iq0 detailContent = lg2.U(-350859009, new ContentComposable(trafficData, 1), $composer);
         // dirty & 0xe passes isVpnRunning's bits through. Shifting by 21 moves modifier's 0x380
         // bits to 0x70000000, since 0x380 << 21 equals 0x70000000.
         j92.g(isVpnRunning, null, title, null, kf6.b, 0L, false, 0.0F, 0.0F, modifier, 0L, 0L, false, 0L, false, false, detailContent, $composer,
               dirty & 0xe | 0x6000 | dirty << 21 & 0x70000000, 130538);
      } else {
         $composer.X();
      }

      cc4 scope = $composer.u();
      if (scope != null) {
         scope.d = new DetailRestart(isVpnRunning, trafficData, modifier, $changed, 3);
      }
   }
}
