/*
 * Finds the bounds of the line around a position in text by scanning for '\n'. It also holds a
 * shared empty StackTraceElement array.
 */
package unnamed;

public abstract class LineIndex {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    public static final int indexOfLineEnd(CharSequence text, int startIndex) {
        int length = text.length();
        // Returns the first newline at or after startIndex, or the length when there is none. For
        // "ab\ncd", start 0 gives 2; a start at or past the end gives the length.
        for (int index = startIndex; index < length; index++) {
            if (text.charAt(index) == '\n') {
                return index;
            }
        }
        return text.length();
    }

    public static final int indexOfLineStart(CharSequence text, int startIndex) {
        // Scans backward and returns the index just after the nearest newline before startIndex,
        // or 0. For "ab\ncd", start 4 gives 3.
        for (int index = startIndex; index > 0; index--) {
            if (text.charAt(index - 1) == '\n') {
                return index;
            }
        }
        return 0;
    }
}
