/*
 * How one kind of highlighted token is drawn in the code editor: its color (a packed Compose
 * Color) and an optional font weight (null keeps the editor's weight). The last constructor
 * argument is the defaults mask of the generated constructor: the arguments it marks keep their
 * defaults, so a null weight with mask bit 1 set stays null.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;
import java.util.Objects;

public final class TokenStyle {
    public final long color;
    public final FontWeight fontWeight;

    public TokenStyle(long color, FontWeight fontWeight, int defaults) {
        this.color = color;
        this.fontWeight = (defaults & 2) != 0 ? null : fontWeight;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenStyle)) {
            return false;
        }
        TokenStyle style = (TokenStyle) other;
        return this.color == style.color && Objects.equals(this.fontWeight, style.fontWeight);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.color) * 31 + Objects.hashCode(this.fontWeight);
    }

    @Override
    public String toString() {
        return "TokenStyle(color=" + ColorValues.toText(this.color) + ", fontWeight=" + this.fontWeight + ")";
    }
}
