/*
 * Provides a lazily created shared LineSpacing and sets a TextView's line height by adding the gap
 * between it and the font height.
 */
package unnamed;

import android.graphics.Rect;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public abstract class LineSpacingUtil {

    public static LineSpacing getInstance() {
        LineSpacing localinstance = LineSpacing.instance;

        // The first call creates and stores the instance, and later calls return the stored one.
        if (localinstance == null) {
            LineSpacing insatnec = new LineSpacing(0);
            new Rect();
            LineSpacing.instance = insatnec;
            return insatnec;
        } else {
            return localinstance;
        }
    }

    public static void setLineSpacingCompat(TextView view, final int lineHeight) {
        if (lineHeight >= 0) {
            int fontHeight = view.getPaint().getFontMetricsInt(null);

            if (lineHeight != fontHeight) {
                // Example: a line height of 20 with a font height of 16 adds 4 pixels of extra
                // spacing at multiplier 1. Equal heights leave the view untouched.
                view.setLineSpacing(lineHeight - fontHeight, 1.0f);
            }
            return;
        }
        // Negative line heights are rejected here.
        Intrinsics.throwIllegalArgument();
    }
}
