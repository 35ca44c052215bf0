/*
 * Static helpers that turn packed text values into Android spans over a character range. The
 * values are packed TextUnits of two unit types, sp and em, told apart by their TextUnitType. Each
 * helper attaches at most one span, and every span uses flag 33. TEXT_UNIT_SAVER is built once
 * when the class loads.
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
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnit;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

public abstract class TextSpans {
    public static final Saver TEXT_UNIT_SAVER;

    static {
        TEXT_UNIT_SAVER = SaversKt.getSaver(TextUnit.Companion);
    }

    /**
     * Returns NaN for any unit type other than the two handled ones.
     */
    public static final float toPixels(long j, float f, Density density) {
        float fConstrain;
        long jB = UnitValues.typeOf(j);
        if (UnitType.equalsType(jB, 4294967296L)) {
            // At a font scale up to 1.05 the plain sp-to-pixels conversion is used. Above that, f
            // is scaled by the ratio of this value to f converted to sp. For example, a value of 16
            // against an sp result of 20 yields f * 0.8.
            if (!(density.getFontScale() > 1.05d)) {
                return TextUnits.toPx(density, j);
            }
            long jX0 = TextUnits.toSp(density, f);
            fConstrain = TextUnits.value(j) / TextUnits.value(jX0);
            return f * fConstrain;
        }
        // For the second unit type the value acts as a multiplier: a value of 1.5 with f = 12
        // gives 18.
        return UnitType.equalsType(jB, 8589934592L) ? TextUnits.value(j) * f : Float.NaN;
    }

    public static final void setColorSpan(Spannable spannable, long j, int i, int i2) {
        // A value of exactly 16 (Color.Unspecified) adds no span, so the text keeps its existing
        // color.
        if (j != 16) {
            spannable.setSpan(new ForegroundColorSpan(ColorValues.toArgb(j)), i, i2, 33);
        }
    }

    public static final void setSizeSpan(Spannable spannable, long j, Density density, int i, int i2) {
        long jB = UnitValues.typeOf(j);
        if (UnitType.equalsType(jB, 4294967296L)) {
            // The first unit type becomes an absolute pixel size, rounded by roundToInt. The second
            // becomes a relative multiplier. Any other type adds nothing.
            spannable.setSpan(new AbsoluteSizeSpan(MathKt.roundToInt(TextUnits.toPx(density, j)), false), i, i2, 33);
        } else if (UnitType.equalsType(jB, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(TextUnits.value(j)), i, i2, 33);
        }
    }

    public static final void setLocaleSpan(Spannable spannable, androidx.compose.ui.text.intl.LocaleList jx2Var, int i, int i2) {
        // A null list adds no span. Otherwise the platform locale of each Locale is gathered, in
        // list order, into the LocaleList.
        if (jx2Var != null) {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(jx2Var, 10));
            for (androidx.compose.ui.text.intl.Locale ix2Var : (List<androidx.compose.ui.text.intl.Locale>) jx2Var.getLocaleList()) {
                arrayList.add(ix2Var.getPlatformLocale());
            }
            Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
            spannable.setSpan(new LocaleSpan(new LocaleList(Arrays.copyOf(localeArr, localeArr.length))), i, i2, 33);
        }
    }

    public static final void setSpan(Spannable spannable, Object obj, int i, int i2) {
        spannable.setSpan(obj, i, i2, 33);
    }
}
