/*
 * A position in a multi-line text: a line index and a column within that line (TextBuffer's
 * positionOf/offsetOf). Positions order by line, then by column; TextRange keeps two of them.
 */
package unnamed;

public final class TextRangeBound implements Comparable<TextRangeBound> {
    public final int line;
    public final int column;

    public TextRangeBound(int line, int column) {
        this.line = line;
        this.column = column;
    }

    @Override
    public int compareTo(TextRangeBound other) {
        int byLine = Integer.compare(line, other.line);
        return byLine != 0 ? byLine : Integer.compare(column, other.column);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextRangeBound)) {
            return false;
        }
        TextRangeBound other = (TextRangeBound) o;
        return line == other.line && column == other.column;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(line) * 31 + Integer.hashCode(column);
    }

    @Override
    public String toString() {
        return "TextRangeBound(line=" + line + ", column=" + column + ")";
    }
}
