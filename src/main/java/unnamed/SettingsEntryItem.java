/*
 * Column-content function that draws one settings entry, marking it as first or last from its
 * index and tagging it with the item's key.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.graphics.Shape;

public final class SettingsEntryItem implements Function3 {
    public final float $endFraction;
    public final int $index;
    public final TabItem $item;
    public final int $lastIndex;
    public final Shape $shape;
    public final float $startFraction;

    public SettingsEntryItem(int i, int i2, TabItem tabItem, float f, float f2, Shape shape) {
        this.$index = i;
        this.$lastIndex = i2;
        this.$item = tabItem;
        this.$startFraction = f;
        this.$endFraction = f2;
        this.$shape = shape;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        columnScope.getClass();
        // Drawing is skipped when composer.shouldExecute declines, judged by the low bits of the
        // flags.
        if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            // Only the first entry gets startFraction and only the last gets endFraction, so a
            // single entry with index 0 and lastIndex 0 gets both. Example: with lastIndex 3,
            // index 3 is last and receives endFraction, while its start fraction is 0.
            int i = this.$index;
            boolean z = i == 0;
            int i2 = this.$lastIndex;
            FeatureSection.settingsEntry(z, i == i2, TestTagKt.testTag(Modifier.Companion, "Settings.Entry.".concat(this.$item.key)), 0L, 0L, 0.0f, 0.0f, 0.0f, i == 0 ? this.$startFraction : 0.0f, i == i2 ? this.$endFraction : 0.0f, this.$shape, this.$item.content, composer, 0, 0, 248);
        }
        return Unit.INSTANCE;
    }
}
