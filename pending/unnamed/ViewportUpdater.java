/*
 * A single function object for press interactions that share one PressAnimationState, with id
 * choosing the behavior. The choices are press, release, a drag sample that starts a release
 * animation, glow drawing, stretch scaling, and size-based scaling of a graphics layer. Cases 3
 * onward cast the argument to a canvas or a layer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.unit.VelocityKt;
import androidx.compose.ui.util.MathHelpersKt;
import kotlin.ranges.ClosedFloatingPointRange;

public final class ViewportUpdater implements Function1 {
   public final int id;
   public final PressAnimationState state;

   public ViewportUpdater(PressAnimationState state, int id) {
      this.id = id;
      this.state = state;
   }

   @Override
   public final Object invoke(Object arg) {
      int id = this.id;
      Unit unit = Unit.INSTANCE;
      PressAnimationState state = this.state;
      switch (id) {
         case 0:
            state.onPress();
            return unit;
         case 1:
            // The listener is notified before onRelease updates the state.
            state.listener.invoke(state);
            state.onRelease();
            return unit;
         case 2: {
            VelocityTracker tracker = state.speedTracker;
            // Each sample is the time since press in milliseconds, paired with the current offset
            // as x and 0 as y, packed into one long.
            tracker.addPosition(Durations.toMillis(TimeMarks.elapsedSince(state.pressMark)),
                  (long)Float.floatToRawIntBits(state.currentOffset()) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL);
            ClosedFloatingPointRange<Float> range = state.range;
            float span = Float.valueOf(range.getEndInclusive()).floatValue() - Float.valueOf(range.getStart()).floatValue();
            // The span is kept at 1e-6 or more so the division never hits zero; a range of 0..0
            // gives a span of 1e-6.
            float safeSpan = span < 1e-06F ? 1e-06F : span;
            // Only the x velocity is used, divided by the range span, so it is measured in range
            // lengths rather than pixels.
            float velocity = VelocityMathKt.velocityX(tracker.calculateVelocity(VelocityKt.Velocity(Float.MAX_VALUE, Float.MAX_VALUE))) / safeSpan;
            CoroutineScope scope = state.scope;
            ReleaseAnimation animation = new ReleaseAnimation(state, velocity, null, 2);
            // The release animation starts undispatched in the state's scope, so it begins running
            // on the current thread.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, animation);
            return unit;
         }
         case 3: {
            DrawScope canvas = (DrawScope)arg;
            float progress = state.progress();
            // Both glow radii grow linearly with progress: 10 and 14 density units at progress 1,
            // and zero at progress 0.
            Glows.draw(canvas, canvas.getDensity() * 10.0F * progress, canvas.getDensity() * 14.0F * progress, true, 0.5F);
            return unit;
         }
         case 4: {
            GraphicsLayerScope layer = (GraphicsLayerScope)arg;
            layer.setScaleX(((Number)state.scaleXAnimation.core.current.getValue()).floatValue());
            layer.setScaleY(((Number)state.scaleYAnimation.core.current.getValue()).floatValue());
            float stretch = ((Number)state.stretchAnimation.core.current.getValue()).floatValue() / 10.0F;
            // The stretch value is divided by 10; x is divided by (1 - 0.75·stretch) and y is
            // multiplied by (1 - 0.25·stretch), each term clamped to ±0.2. For example, a stretch
            // value of 4 gives 0.4, so x is scaled by 1/0.8 = 1.25 and y by 0.9.
            layer.setScaleX(layer.getScaleX() / (1.0F - RangesKt.coerceIn(0.75F * stretch, -0.2F, 0.2F)));
            float scaleY = layer.getScaleY();
            layer.setScaleY((1.0F - RangesKt.coerceIn(stretch * 0.25F, -0.2F, 0.2F)) * scaleY);
            return unit;
         }
         default: {
            GraphicsLayerScope layer = (GraphicsLayerScope)arg;
            // The width is the high 32 bits of the packed size; it is clamped to at least 1 so the
            // division below stays finite.
            float width = Float.intBitsToFloat((int)(ComposeUtils.layerSize(layer) >> 32));
            float safeWidth = width < 1.0F ? 1.0F : width;
            // Scale runs from 1 toward 1 + 16 density units / width as progress goes to 1; a width
            // of 160 at density 1 gives 1.1.
            float scale = MathHelpersKt.lerp(1.0F, layer.getDensity() * 16.0F / safeWidth + 1.0F, state.progress());
            layer.setScaleX(scale);
            layer.setScaleY(scale);
            return unit;
         }
      }
   }
}
