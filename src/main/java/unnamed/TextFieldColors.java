/*
 * Immutable value holding three packed long colors for a text field (background, label, border),
 * with value equality, a matching hash and a readable text form. Equality compares fields through
 * ColorCompare.compare, and the hash mixes all three values, so a field added to one must be added
 * to the other.
 */
package unnamed;

import java.util.Objects;

public final class TextFieldColors {
    public final long backgroundColor;
    public final long labelColor;
    public final long borderColor;

    public TextFieldColors(long backgroundColor, long labelColor, long borderColor) {
        this.backgroundColor = backgroundColor;
        this.labelColor = labelColor;
        this.borderColor = borderColor;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once, and any object that is not a TextFieldColors, null
        // included, is unequal.
        if (this != obj) {
            if (obj instanceof TextFieldColors) {
                TextFieldColors textFieldColors = (TextFieldColors) obj;
                long otherBackground = textFieldColors.backgroundColor;
                // All three colors must match; the first mismatch returns false without checking
                // the rest.
                if (!Objects.equals(this.backgroundColor, otherBackground) || !Objects.equals(this.labelColor, textFieldColors.labelColor) || !Objects.equals(this.borderColor, textFieldColors.borderColor)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The background hash times 31 and the label color feed HashCodes.add, and the border hash
        // is added last, so every field equals uses also affects the result.
        int hash = HashCodes.add(Long.hashCode(this.backgroundColor) * 31, 31, this.labelColor);
        return Long.hashCode(this.borderColor) + hash;
    }

    @Override
    public final String toString() {
        String color = ColorValues.toText(this.backgroundColor);
        String color2 = ColorValues.toText(this.labelColor);
        String color3 = ColorValues.toText(this.borderColor);
        // The text is built in two steps, the second adding the border color and the closing
        // parenthesis.
        StringBuilder sb = CommonUtils.buildFive("TextFieldColors(backgroundColor=", color, ", labelColor=", color2, ", borderColor=");
        return CommonUtils.appendTwo(sb, color3, ")");
    }
}
