/*
 * Immutable value holding three packed long colors for a text field (background, label, border),
 * with value equality, a matching hash and a readable text form. Equality compares fields through
 * ColorCompare.compare, and the hash mixes all three values, so a field added to one must be added
 * to the other.
 */
package unnamed;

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
                // Touches Color so that its static state is initialised
                int initMarker = Color.initMarker;
                // All three colors must match; the first mismatch returns false without checking
                // the rest.
                if (!ColorCompare.compare(this.backgroundColor, otherBackground) || !ColorCompare.compare(this.labelColor, textFieldColors.labelColor) || !ColorCompare.compare(this.borderColor, textFieldColors.borderColor)) {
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
        // Touches Color so that its static state is initialised
        int initMarker = Color.initMarker;
        // The background hash times 31 and the label color feed Hashing.mix, and the border hash
        // is added last, so every field equals uses also affects the result.
        int hash = Hashing.mix(Long.hashCode(this.backgroundColor) * 31, 31, this.labelColor);
        return Long.hashCode(this.borderColor) + hash;
    }

    @Override
    public final String toString() {
        String color = Color.toText(this.backgroundColor);
        String color2 = Color.toText(this.labelColor);
        String color3 = Color.toText(this.borderColor);
        // The text is built in two steps, the second adding the border color and the closing
        // parenthesis.
        StringBuilder sb = Strings.buildFive("TextFieldColors(backgroundColor=", color, ", labelColor=", color2, ", borderColor=");
        return Strings.finish(sb, color3, ")");
    }
}
