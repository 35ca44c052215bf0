/*
 * Holds a fixed set of editor colors, each stored as a long, plus a SyntaxColors set, and offers
 * two prebuilt schemes. The constructor takes most colors from its arguments. It replaces the
 * three symbol bar colors and the syntax set with fixed defaults when matching bits are set in
 * defaultMask. It always computes the find, bracket and scrollbar colors itself. equals, hashCode
 * and toString cover all sixteen colors and the syntax set.
 */
package unnamed;
import androidx.compose.ui.graphics.ColorKt;
import java.util.Objects;

public final class EditorColorScheme {
    /**
     * Mask 126848 has bits 128, 256, 512 and 65536 set. The three zero symbol bar arguments are
     * therefore replaced by defaults, and the null syntax is replaced by
     * SyntaxColors.defaultLight.
     */
    public static final EditorColorScheme defaultDark = new EditorColorScheme(
        ColorKt.Color(4280163870L),
        ColorKt.Color(4292927712L),
        ColorKt.Color(4280624422L),
        ColorKt.Color(4286940549L),
        ColorKt.Color(4289638317L),
        ColorKt.Color(1429892512),
        ColorKt.Color(4280777463L),
        0L,
        0L,
        0L,
        ColorKt.Color(4280624422L),
        null,
        126848
    );
    /**
     * Mask 60416 has none of bits 128, 256, 512 or 65536 set, so the three symbol bar arguments
     * and SyntaxColors.defaultDark are kept as given.
     */
    public static final EditorColorScheme defaultLight = new EditorColorScheme(
        ColorKt.Color(4294967295L),
        ColorKt.Color(4280229663L),
        ColorKt.Color(4294177779L),
        ColorKt.Color(4288323750L),
        ColorKt.Color(4280229663L),
        ColorKt.Color(1429963510),
        ColorKt.Color(4280777463L),
        ColorKt.Color(4293717228L),
        ColorKt.Color(4282137660L),
        ColorKt.Color(335544320),
        ColorKt.Color(4294177779L),
        SyntaxColors.defaultDark,
        60416
    );
    /**
     * Every color field holds a long produced by CoreFunctions.colorFromLong or colorFromInt.
     */
    public final long background;
    public final long bracketMatch;
    public final long currentLine;
    public final long cursor;
    public final long findMatch;
    public final long findMatchActive;
    public final long foreground;
    public final long gutterBackground;
    public final long gutterForeground;
    public final long handle;
    public final long scrollbarThumb;
    public final long scrollbarThumbActive;
    public final long selection;
    public final long symbolBarBackground;
    public final long symbolBarForeground;
    public final long symbolBarPressed;
    /**
     * Never null after construction, because the constructor throws on a null syntax.
     */
    public final SyntaxColors syntax;

    /**
     * Bits of defaultMask choose defaults: 128 for symbolBarBackground, 256 for
     * symbolBarForeground, 512 for symbolBarPressed and 65536 for syntax; no other bit is read
     * here. Example: mask 384 replaces the symbol bar background and foreground but keeps the
     * passed pressed color and syntax.
     */
    public EditorColorScheme(long background, long foreground, long gutterBackground, long gutterForeground, long cursor, long selection, long handle, long symbolBarBackground, long symbolBarForeground, long symbolBarPressed, long currentLine, SyntaxColors syntax, int defaultMask) {
        long symbolBarBackground2;
        long symbolBarForeground2;
        long symbolBarPressed2;
        if ((defaultMask & 128) != 0) {
            symbolBarBackground2 = ColorKt.Color(4280953388L);
        } else {
            symbolBarBackground2 = symbolBarBackground;
        }
        if ((defaultMask & 256) != 0) {
            symbolBarForeground2 = ColorKt.Color(4291809231L);
        } else {
            symbolBarForeground2 = symbolBarForeground;
        }
        if ((defaultMask & 512) != 0) {
            symbolBarPressed2 = ColorKt.Color(872415231);
        } else {
            symbolBarPressed2 = symbolBarPressed;
        }
        SyntaxColors syntax2 = (65536 & defaultMask) != 0 ? SyntaxColors.defaultLight : syntax;
        // These five colors are not parameters, so every scheme gets the same values for them
        // whatever the arguments.
        long findMatch = ColorKt.Color(1308606727);
        long findMatchActive = ColorKt.Color(2164223744L);
        long bracketMatch = ColorKt.Color(1301319824);
        long scrollbarThumb = ColorKt.Color(1719697536);
        long scrollbarThumbActive = ColorKt.Color(3012332684L);
        // Throws NullPointerException when syntax is null and bit 65536 is clear, before any field
        // is assigned.
        syntax2.getClass();
        this.background = background;
        this.foreground = foreground;
        this.gutterBackground = gutterBackground;
        this.gutterForeground = gutterForeground;
        this.cursor = cursor;
        this.selection = selection;
        this.handle = handle;
        this.symbolBarBackground = symbolBarBackground2;
        this.symbolBarForeground = symbolBarForeground2;
        this.symbolBarPressed = symbolBarPressed2;
        this.findMatch = findMatch;
        this.findMatchActive = findMatchActive;
        this.currentLine = currentLine;
        this.bracketMatch = bracketMatch;
        this.scrollbarThumb = scrollbarThumb;
        this.scrollbarThumbActive = scrollbarThumbActive;
        this.syntax = syntax2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditorColorScheme)) {
            return false;
        }
        EditorColorScheme editorColorScheme = (EditorColorScheme) other;
        // Compares the sixteen colors in field order through UnsignedLongs.equalsValue, and
        // compares the syntax sets only when all colors match.
        if (Objects.equals(this.background, editorColorScheme.background) && Objects.equals(this.foreground, editorColorScheme.foreground) && Objects.equals(this.gutterBackground, editorColorScheme.gutterBackground) && Objects.equals(this.gutterForeground, editorColorScheme.gutterForeground) && Objects.equals(this.cursor, editorColorScheme.cursor) && Objects.equals(this.selection, editorColorScheme.selection) && Objects.equals(this.handle, editorColorScheme.handle) && Objects.equals(this.symbolBarBackground, editorColorScheme.symbolBarBackground) && Objects.equals(this.symbolBarForeground, editorColorScheme.symbolBarForeground) && Objects.equals(this.symbolBarPressed, editorColorScheme.symbolBarPressed) && Objects.equals(this.findMatch, editorColorScheme.findMatch) && Objects.equals(this.findMatchActive, editorColorScheme.findMatchActive) && Objects.equals(this.currentLine, editorColorScheme.currentLine) && Objects.equals(this.bracketMatch, editorColorScheme.bracketMatch) && Objects.equals(this.scrollbarThumb, editorColorScheme.scrollbarThumb) && Objects.equals(this.scrollbarThumbActive, editorColorScheme.scrollbarThumbActive)) {
            return this.syntax.equals(editorColorScheme.syntax);
        }
        return false;
    }

    public int hashCode() {
        // Starts from the background's hash times 31 and folds in the other fifteen colors in
        // field order, multiplier 31, through combineHash. The syntax hash is added at the end.
        return this.syntax.hashCode() + HashCodes.add(HashCodes.add(HashCodes.add(HashCodes.add(HashCodes.add(HashCodes.add(HashCodes.add(HashCodes.add(HashCodes.add(HashCodes.add(HashCodes.add(HashCodes.add(HashCodes.add(HashCodes.add(HashCodes.add(Long.hashCode(this.background) * 31, 31, this.foreground), 31, this.gutterBackground), 31, this.gutterForeground), 31, this.cursor), 31, this.selection), 31, this.handle), 31, this.symbolBarBackground), 31, this.symbolBarForeground), 31, this.symbolBarPressed), 31, this.findMatch), 31, this.findMatchActive), 31, this.currentLine), 31, this.bracketMatch), 31, this.scrollbarThumb), 31, this.scrollbarThumbActive);
    }

    /**
     * Lists each color as ColorStrings.toDisplayString gives it, under the label EditorColors,
     * followed by the syntax set's own string.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EditorColors(background=");
        sb.append(ColorValues.toText(this.background));
        sb.append(", foreground=");
        sb.append(ColorValues.toText(this.foreground));
        sb.append(", gutterBackground=");
        sb.append(ColorValues.toText(this.gutterBackground));
        sb.append(", gutterForeground=");
        sb.append(ColorValues.toText(this.gutterForeground));
        sb.append(", cursor=");
        sb.append(ColorValues.toText(this.cursor));
        sb.append(", selection=");
        sb.append(ColorValues.toText(this.selection));
        sb.append(", handle=");
        sb.append(ColorValues.toText(this.handle));
        sb.append(", symbolBarBackground=");
        sb.append(ColorValues.toText(this.symbolBarBackground));
        sb.append(", symbolBarForeground=");
        sb.append(ColorValues.toText(this.symbolBarForeground));
        sb.append(", symbolBarPressed=");
        sb.append(ColorValues.toText(this.symbolBarPressed));
        sb.append(", findMatch=");
        sb.append(ColorValues.toText(this.findMatch));
        sb.append(", findMatchActive=");
        sb.append(ColorValues.toText(this.findMatchActive));
        sb.append(", currentLine=");
        sb.append(ColorValues.toText(this.currentLine));
        sb.append(", bracketMatch=");
        sb.append(ColorValues.toText(this.bracketMatch));
        sb.append(", scrollbarThumb=");
        sb.append(ColorValues.toText(this.scrollbarThumb));
        sb.append(", scrollbarThumbActive=");
        sb.append(ColorValues.toText(this.scrollbarThumbActive));
        sb.append(", syntax=");
        sb.append(this.syntax);
        sb.append(")");
        return sb.toString();
    }
}
