/*
 * Holds every argument of one TextViews.text call and replays that call when invoked with a
 * Composer, so the same label can be drawn again from the stored values alone. All fields are
 * final and are set once by the constructor.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public final class ListItemComposable implements Function2 {
    public final String title;
    public final Modifier titleStyle;
    public final long titleColor;
    public final Object icon;
    public final long iconColor;
    public final FontWeight shape;
    public final FontFamily border;
    public final long background;
    public final Object textIndent;
    public final long contentColor;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final int minLines;
    public final TextStyle measurePolicy;
    public final int changedBits;
    public final int defaultBits;
    public final int extraBits;

    public ListItemComposable(String title, Modifier titleStyle, long titleColor, Object icon, long iconColor,
                              FontWeight shape, FontFamily border, long background, Object textIndent,
                              long contentColor, int maxLines, boolean softWrap, int overflow, int minLines,
                              TextStyle measurePolicy, int changedBits, int defaultBits, int extraBits) {
        this.title = title;
        this.titleStyle = titleStyle;
        this.titleColor = titleColor;
        this.icon = icon;
        this.iconColor = iconColor;
        this.shape = shape;
        this.border = border;
        this.background = background;
        this.textIndent = textIndent;
        this.contentColor = contentColor;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        this.measurePolicy = measurePolicy;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
        this.extraBits = extraBits;
    }

    /**
     * Uses the incoming integer only for its cast and null check, and passes the stored values to
     * TextViews.text in constructor order with the given Composer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer Composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is forced on in changedBits before changedBits and defaultBits both go
        // through RecomposeScopeImplKt.updateChangedFlags; extraBits is passed as is. For example, changedBits 6
        // becomes 7 before conversion.
        TextViews.text(this.title, this.titleStyle, this.titleColor, this.icon, this.iconColor, this.shape, this.border,
                this.background, this.textIndent, this.contentColor, this.maxLines, this.softWrap, this.overflow,
                this.minLines, this.measurePolicy, Composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.defaultBits),
                this.extraBits);
        return Unit.INSTANCE;
    }
}
