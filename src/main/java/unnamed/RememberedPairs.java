/*
 * Supplies a KeyPair for two keys during composition, returning one shared default when both keys
 * are initial and otherwise keeping the pair in the composer's remembered slot.
 */
package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Alignment;
/**
 * remember pair，防止内部变量多次创建
 */
public abstract class RememberedPairs {

    public static final ColumnMeasurePolicy defaultPair = new ColumnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart());

    public static final ColumnMeasurePolicy rememberPair(Arrangement.Vertical first, Alignment.Horizontal second, Composer composer, int changed) {
        if (first.equals(Arrangement.INSTANCE.getTop()) && second.equals(Alignment.Companion.getStart())) {
            // An empty group keeps start and end calls balanced on this branch too.
            composer.startReplaceGroup(-1446604504);
            composer.endReplaceGroup();
            return defaultPair;
        }
        composer.startReplaceGroup(-1446550657);
        int dirty = ((changed & 0xe ^ 6) > 4 && composer.changed(first) || (changed & 6) == 4 ? 1 : 0)
                | (((changed & 0x70 ^ 0x30) <= 32 || !composer.changed(second)) && (changed & 0x30) != 32 ? 0 : 1);
        Object value = composer.rememberedValue();
        // A new pair replaces the slot when either key changed or the slot still holds the empty
        // sentinel.
        if (dirty != 0 || value == Composer.Companion.getEmpty()) {
            value = new ColumnMeasurePolicy(first, second);
            composer.updateRememberedValue(value);
        }
        ColumnMeasurePolicy pair = (ColumnMeasurePolicy) value;
        composer.endReplaceGroup();
        return pair;
    }
}
