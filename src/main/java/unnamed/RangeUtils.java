/*
 * Shifts or trims the packed range base against a second packed range, using the min, max and
 * length helpers. When the two overlap, base is cut or collapsed. When range lies wholly below
 * base, base shifts down by the length of range. Otherwise base is returned unchanged.
 */
package unnamed;

import androidx.compose.ui.text.TextRangeKt;

public abstract class RangeUtils {
    public static final long clipRange(long base, long range) {
        int baseMin = SelectionConstantsKt.min(base);
        int baseMax = SelectionConstantsKt.max(base);
        int constrainedMin = baseMin;
        int constrainedMax = baseMax;
        // The non-short-circuit & evaluates both sides. Together they test for an overlap that is
        // more than touching endpoints.
        if (SelectionConstantsKt.min(range) < SelectionConstantsKt.max(base) & SelectionConstantsKt.min(base) < SelectionConstantsKt.max(range)) {
            if (SelectionConstantsKt.contains(range, base)) {
                constrainedMin = SelectionConstantsKt.min(range);
                constrainedMax = constrainedMin;
            } else if (SelectionConstantsKt.contains(base, range)) {
                constrainedMax = baseMax - SelectionConstantsKt.length(range);
            } else {
                int end = SelectionConstantsKt.min(range);
                // Take base [5,10]. With range [8,12], min(range) 8 is greater than 5, so the
                // result is [5,8]. With range [3,7], and neither contains check holding, the
                // result is [3, 10-4] = [3,6].
                if (baseMin >= SelectionConstantsKt.max(range) || end > baseMin) {
                    constrainedMax = SelectionConstantsKt.min(range);
                } else {
                    constrainedMin = SelectionConstantsKt.min(range);
                    constrainedMax = baseMax - SelectionConstantsKt.length(range);
                }
            }
        } else if (constrainedMax > SelectionConstantsKt.min(range)) {
            // With base [5,10] and range [2,4], there is no overlap and 10 > 2, so both ends drop
            // by 2, giving [3,8].
            constrainedMin = baseMin - SelectionConstantsKt.length(range);
            constrainedMax = constrainedMax - SelectionConstantsKt.length(range);
        }
        return TextRangeKt.TextRange(constrainedMin, constrainedMax);
    }
}
