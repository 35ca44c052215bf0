/*
 * Maps a numeric tone to a Color read from one of the Android system palette color resources, with
 * the palette fixed at construction. invoke first switches on variant to pick the palette family,
 * then on the tone's int value to pick the resource. It reads that resource through
 * ContextColors.getColor with the stored Context and wraps the result in a new Color. The object
 * holds no mutable state, so one instance can be invoked repeatedly, and each call reads the
 * resource again rather than reusing an earlier result.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function1;

public final class MonetToneColorMapper implements Function1 {
   /**
    * Selects the palette: 0, 1 and 2 pick system_accent1, system_accent2 and system_accent3, and 3
    * picks system_neutral1. Every other value, including negatives, falls through to
    * system_neutral2.
    */
   public final int variant;
   /**
    * Used for every resource lookup, so the colors follow whatever resources this Context resolves
    * at the moment of the call.
    */
   public final Context context;

   /**
    * The parameter order, context then variant, is the reverse of the field declaration order.
    */
   public MonetToneColorMapper(Context context, int variant) {
      this.variant = variant;
      this.context = context;
   }

   @Override
   public final Object invoke(Object tone) {
      // Every inner branch returns, so the outer cases never fall through into one another even
      // though there are no break statements.
      switch (this.variant) {
         case 0:
            // The recognized tones are 0, 10, 50, 100 through 400 in steps of 100, 600 through 900
            // in steps of 100, and 1000. Tone 500 has no case of its own; it reaches the default
            // branch along with every unlisted value.
            switch (((Number)tone).intValue()) {
               case 0:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent1_0));
               case 10:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent1_10));
               case 50:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent1_50));
               case 100:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent1_100));
               case 200:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent1_200));
               case 300:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent1_300));
               case 400:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent1_400));
               case 600:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent1_600));
               case 700:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent1_700));
               case 800:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent1_800));
               case 900:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent1_900));
               case 1000:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent1_1000));
               // Tone 500 lands here, and so do unlisted values such as 550, 5 or -1. Those
               // silently return the 500 color rather than failing, so a mistyped tone from a
               // caller is never reported.
               default:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent1_500));
            }
         // Same tone table as variant 0, reading the system_accent2 resources.
         case 1:
            switch (((Number)tone).intValue()) {
               case 0:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent2_0));
               case 10:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent2_10));
               case 50:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent2_50));
               case 100:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent2_100));
               case 200:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent2_200));
               case 300:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent2_300));
               case 400:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent2_400));
               case 600:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent2_600));
               case 700:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent2_700));
               case 800:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent2_800));
               case 900:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent2_900));
               case 1000:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent2_1000));
               default:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent2_500));
            }
         // Same tone table again, reading the system_accent3 resources.
         case 2:
            switch (((Number)tone).intValue()) {
               case 0:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent3_0));
               case 10:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent3_10));
               case 50:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent3_50));
               case 100:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent3_100));
               case 200:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent3_200));
               case 300:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent3_300));
               case 400:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent3_400));
               case 600:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent3_600));
               case 700:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent3_700));
               case 800:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent3_800));
               case 900:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent3_900));
               case 1000:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent3_1000));
               default:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_accent3_500));
            }
         // Neutral palette with the same tone table, reading the system_neutral1 resources.
         case 3:
            switch (((Number)tone).intValue()) {
               case 0:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_neutral1_0));
               case 10:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_neutral1_10));
               case 50:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_neutral1_50));
               case 100:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_neutral1_100));
               case 200:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_neutral1_200));
               case 300:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_neutral1_300));
               case 400:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_neutral1_400));
               case 600:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_neutral1_600));
               case 700:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_neutral1_700));
               case 800:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_neutral1_800));
               case 900:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_neutral1_900));
               case 1000:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_neutral1_1000));
               default:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_neutral1_500));
            }
         // Catches variant 4 and any other unmatched value, so an unexpected variant still returns
         // a color from system_neutral2 instead of throwing.
         default:
            switch (((Number)tone).intValue()) {
               case 0:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_neutral2_0));
               case 10:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_neutral2_10));
               case 50:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_neutral2_50));
               case 100:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_neutral2_100));
               case 200:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_neutral2_200));
               case 300:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_neutral2_300));
               case 400:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_neutral2_400));
               case 600:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_neutral2_600));
               case 700:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_neutral2_700));
               case 800:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_neutral2_800));
               case 900:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_neutral2_900));
               case 1000:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_neutral2_1000));
               // As in every palette, unlisted tones fall back to the 500 entry.
               default:
                  return ColorValues.box(ContextColors.getColor(this.context, android.R.color.system_neutral2_500));
            }
      }
   }
}
