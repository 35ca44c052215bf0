/*
 * Static helpers that turn packed text values into Android spans over a character range. The
 * values use two unit types, told apart with im5.b and jm5.a. Each helper attaches at most one
 * span, and every span uses flag 33. TEXT_UNIT_SAVER is built once when the class loads.
 */
package unnamed;

import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

public abstract class TextSpans {
    public static final do7 TEXT_UNIT_SAVER;

    static {
        TEXT_UNIT_SAVER = new do7(19);
    }

    /**
     * Returns NaN for any unit type other than the two handled ones.
     */
    public static final float toPixels(long j, float f, b61 density) {
        float fConstrain;
        long jB = im5.b(j);
        if (jm5.a(jB, 4294967296L)) {
            // At t() up to 1.05 the plain density.M0 conversion is used. Above that, f is scaled
            // by the ratio of this value to the value density.X0 gives for f. For example, a value
            // of 16 against an X0 result of 20 yields f * 0.8.
            if (!(density.t() > 1.05d)) {
                return density.M0(j);
            }
            long jX0 = density.X0(f);
            fConstrain = im5.c(j) / im5.c(jX0);
            return f * fConstrain;
        }
        // For the second unit type the value acts as a multiplier: a value of 1.5 with f = 12
        // gives 18.
        return jm5.a(jB, 8589934592L) ? im5.c(j) * f : Float.NaN;
    }

    public static final void setColorSpan(Spannable spannable, long j, int i, int i2) {
        // A value of exactly 16 adds no span, so the text keeps its existing color.
        if (j != 16) {
            spannable.setSpan(new ForegroundColorSpan(lg2.Z(j)), i, i2, 33);
        }
    }

    public static final void setSizeSpan(Spannable spannable, long j, b61 density, int i, int i2) {
        long jB = im5.b(j);
        if (jm5.a(jB, 4294967296L)) {
            // The first unit type becomes an absolute pixel size, rounded by roundToInt. The second
            // becomes a relative multiplier. Any other type adds nothing.
            spannable.setSpan(new AbsoluteSizeSpan(MathKt.roundToInt(density.M0(j)), false), i, i2, 33);
        } else if (jm5.a(jB, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(im5.c(j)), i, i2, 33);
        }
    }

    public static final void setLocaleSpan(Spannable spannable, jx2 jx2Var, int i, int i2) {
        // A null list adds no span. Otherwise the a field of each ix2 is gathered, in list order,
        // into the LocaleList.
        if (jx2Var != null) {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(jx2Var, 10));
            for (ix2 ix2Var : (List<ix2>) jx2Var.U) {
                arrayList.add(ix2Var.a);
            }
            Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
            spannable.setSpan(new LocaleSpan(new LocaleList(Arrays.copyOf(localeArr, localeArr.length))), i, i2, 33);
        }
    }

    public static final void setSpan(Spannable spannable, Object obj, int i, int i2) {
        spannable.setSpan(obj, i, i2, 33);
    }
}
