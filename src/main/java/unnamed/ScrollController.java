/*
 * The code editor's scroll and selection controller, as its long-press selection
 * (ProxyChainContentBuilder mode 1) uses it: resolveRange gives the word around a position of the
 * editor's text (letters, digits and '_'; an empty range at the position when it is on none), and
 * applyRange makes a range the editor's selection.
 */
package unnamed;

public final class ScrollController {
    public final TextBuffer text;
    public TextRange selection;

    public ScrollController(TextBuffer text) {
        this.text = text;
    }

    public final TextRange resolveRange(TextRangeBound bound) {
        int offset = text.offsetOf(bound);
        TextRangeBound at = text.positionOf(offset);
        String line = text.substring(text.lineStart(at.line), text.lineLength(at.line));
        int start = at.column;
        int end = at.column;
        while (start > 0 && isWordChar(line.charAt(start - 1))) {
            start--;
        }
        while (end < line.length() && isWordChar(line.charAt(end))) {
            end++;
        }
        return new TextRange(new TextRangeBound(at.line, start), new TextRangeBound(at.line, end));
    }

    private static boolean isWordChar(char c) {
        return Character.isLetterOrDigit(c) || c == '_';
    }

    public static void applyRange(ScrollController controller, TextRangeBound start, TextRangeBound end) {
        controller.selection = new TextRange(start, end);
    }
}
