/*
 * Holds a fixed set of editor colors, each stored as a long, plus a SyntaxColors set, and offers
 * two prebuilt schemes. The constructor takes most colors from its arguments. It replaces the
 * three symbol bar colors and the syntax set with fixed defaults when matching bits are set in
 * defaultMask. It always computes the find, bracket and scrollbar colors itself. equals, hashCode
 * and toString cover all sixteen colors and the syntax set.
 */
package unnamed;

public final class EditorColorScheme {
    /**
     * Mask 126848 has bits 128, 256, 512 and 65536 set. The three zero symbol bar arguments are
     * therefore replaced by defaults, and the null syntax is replaced by
     * SyntaxColors.defaultLight.
     */
    public static final EditorColorScheme defaultDark = new EditorColorScheme(
        CoreFunctions.colorFromLong(4280163870L),
        CoreFunctions.colorFromLong(4292927712L),
        CoreFunctions.colorFromLong(4280624422L),
        CoreFunctions.colorFromLong(4286940549L),
        CoreFunctions.colorFromLong(4289638317L),
        CoreFunctions.colorFromInt(1429892512),
        CoreFunctions.colorFromLong(4280777463L),
        0L,
        0L,
        0L,
        CoreFunctions.colorFromLong(4280624422L),
        null,
        126848
    );
    /**
     * Mask 60416 has none of bits 128, 256, 512 or 65536 set, so the three symbol bar arguments
     * and SyntaxColors.defaultDark are kept as given.
     */
    public static final EditorColorScheme defaultLight = new EditorColorScheme(
        CoreFunctions.colorFromLong(4294967295L),
        CoreFunctions.colorFromLong(4280229663L),
        CoreFunctions.colorFromLong(4294177779L),
        CoreFunctions.colorFromLong(4288323750L),
        CoreFunctions.colorFromLong(4280229663L),
        CoreFunctions.colorFromInt(1429963510),
        CoreFunctions.colorFromLong(4280777463L),
        CoreFunctions.colorFromLong(4293717228L),
        CoreFunctions.colorFromLong(4282137660L),
        CoreFunctions.colorFromInt(335544320),
        CoreFunctions.colorFromLong(4294177779L),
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
            symbolBarBackground2 = CoreFunctions.colorFromLong(4280953388L);
        } else {
            symbolBarBackground2 = symbolBarBackground;
        }
        if ((defaultMask & 256) != 0) {
            symbolBarForeground2 = CoreFunctions.colorFromLong(4291809231L);
        } else {
            symbolBarForeground2 = symbolBarForeground;
        }
        if ((defaultMask & 512) != 0) {
            symbolBarPressed2 = CoreFunctions.colorFromInt(872415231);
        } else {
            symbolBarPressed2 = symbolBarPressed;
        }
        SyntaxColors syntax2 = (65536 & defaultMask) != 0 ? SyntaxColors.defaultLight : syntax;
        // These five colors are not parameters, so every scheme gets the same values for them
        // whatever the arguments.
        long findMatch = CoreFunctions.colorFromInt(1308606727);
        long findMatchActive = CoreFunctions.colorFromLong(2164223744L);
        long bracketMatch = CoreFunctions.colorFromInt(1301319824);
        long scrollbarThumb = CoreFunctions.colorFromInt(1719697536);
        long scrollbarThumbActive = CoreFunctions.colorFromLong(3012332684L);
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
        if (UnsignedLongs.equalsValue(this.background, editorColorScheme.background) && UnsignedLongs.equalsValue(this.foreground, editorColorScheme.foreground) && UnsignedLongs.equalsValue(this.gutterBackground, editorColorScheme.gutterBackground) && UnsignedLongs.equalsValue(this.gutterForeground, editorColorScheme.gutterForeground) && UnsignedLongs.equalsValue(this.cursor, editorColorScheme.cursor) && UnsignedLongs.equalsValue(this.selection, editorColorScheme.selection) && UnsignedLongs.equalsValue(this.handle, editorColorScheme.handle) && UnsignedLongs.equalsValue(this.symbolBarBackground, editorColorScheme.symbolBarBackground) && UnsignedLongs.equalsValue(this.symbolBarForeground, editorColorScheme.symbolBarForeground) && UnsignedLongs.equalsValue(this.symbolBarPressed, editorColorScheme.symbolBarPressed) && UnsignedLongs.equalsValue(this.findMatch, editorColorScheme.findMatch) && UnsignedLongs.equalsValue(this.findMatchActive, editorColorScheme.findMatchActive) && UnsignedLongs.equalsValue(this.currentLine, editorColorScheme.currentLine) && UnsignedLongs.equalsValue(this.bracketMatch, editorColorScheme.bracketMatch) && UnsignedLongs.equalsValue(this.scrollbarThumb, editorColorScheme.scrollbarThumb) && UnsignedLongs.equalsValue(this.scrollbarThumbActive, editorColorScheme.scrollbarThumbActive)) {
            return this.syntax.equals(editorColorScheme.syntax);
        }
        return false;
    }

    public int hashCode() {
        // Starts from the background's hash times 31 and folds in the other fifteen colors in
        // field order, multiplier 31, through combineHash. The syntax hash is added at the end.
        return this.syntax.hashCode() + ExceptionFactory.combineHash(ExceptionFactory.combineHash(ExceptionFactory.combineHash(ExceptionFactory.combineHash(ExceptionFactory.combineHash(ExceptionFactory.combineHash(ExceptionFactory.combineHash(ExceptionFactory.combineHash(ExceptionFactory.combineHash(ExceptionFactory.combineHash(ExceptionFactory.combineHash(ExceptionFactory.combineHash(ExceptionFactory.combineHash(ExceptionFactory.combineHash(ExceptionFactory.combineHash(Long.hashCode(this.background) * 31, 31, this.foreground), 31, this.gutterBackground), 31, this.gutterForeground), 31, this.cursor), 31, this.selection), 31, this.handle), 31, this.symbolBarBackground), 31, this.symbolBarForeground), 31, this.symbolBarPressed), 31, this.findMatch), 31, this.findMatchActive), 31, this.currentLine), 31, this.bracketMatch), 31, this.scrollbarThumb), 31, this.scrollbarThumbActive);
    }

    /**
     * Lists each color as ColorStrings.toDisplayString gives it, under the label EditorColors,
     * followed by the syntax set's own string.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EditorColors(background=");
        sb.append(ColorStrings.toDisplayString(this.background));
        sb.append(", foreground=");
        sb.append(ColorStrings.toDisplayString(this.foreground));
        sb.append(", gutterBackground=");
        sb.append(ColorStrings.toDisplayString(this.gutterBackground));
        sb.append(", gutterForeground=");
        sb.append(ColorStrings.toDisplayString(this.gutterForeground));
        sb.append(", cursor=");
        sb.append(ColorStrings.toDisplayString(this.cursor));
        sb.append(", selection=");
        sb.append(ColorStrings.toDisplayString(this.selection));
        sb.append(", handle=");
        sb.append(ColorStrings.toDisplayString(this.handle));
        sb.append(", symbolBarBackground=");
        sb.append(ColorStrings.toDisplayString(this.symbolBarBackground));
        sb.append(", symbolBarForeground=");
        sb.append(ColorStrings.toDisplayString(this.symbolBarForeground));
        sb.append(", symbolBarPressed=");
        sb.append(ColorStrings.toDisplayString(this.symbolBarPressed));
        sb.append(", findMatch=");
        sb.append(ColorStrings.toDisplayString(this.findMatch));
        sb.append(", findMatchActive=");
        sb.append(ColorStrings.toDisplayString(this.findMatchActive));
        sb.append(", currentLine=");
        sb.append(ColorStrings.toDisplayString(this.currentLine));
        sb.append(", bracketMatch=");
        sb.append(ColorStrings.toDisplayString(this.bracketMatch));
        sb.append(", scrollbarThumb=");
        sb.append(ColorStrings.toDisplayString(this.scrollbarThumb));
        sb.append(", scrollbarThumbActive=");
        sb.append(ColorStrings.toDisplayString(this.scrollbarThumbActive));
        sb.append(", syntax=");
        sb.append(this.syntax);
        sb.append(")");
        return sb.toString();
    }
}
