/*
 * Applies value to both the draw and the measure paint, so measuring and drawing use the same
 * settings. Kind 0 treats value as a font feature settings string; any other kind treats it as a
 * Typeface. A value of the wrong type throws ClassCastException.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
   public final int kind;
   public final Object value;

   public FontSpan(int kind, Object value) {
      super();
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final void updateDrawState(TextPaint paint) {
      // Must stay in step with updateMeasureState, or measured and drawn text would differ.
      switch (this.kind) {
         case 0:
            paint.setFontFeatureSettings((String) this.value);
            return;
         default:
            paint.setTypeface((Typeface) this.value);
      }
   }

   @Override
   public final void updateMeasureState(TextPaint paint) {
      switch (this.kind) {
         case 0:
            paint.setFontFeatureSettings((String) this.value);
            return;
         default:
            paint.setTypeface((Typeface) this.value);
      }
   }
}
