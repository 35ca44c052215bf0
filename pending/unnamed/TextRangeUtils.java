/*
 * Maps pointer positions to text offsets and selections, and widens ranges over whitespace. A
 * range is one long with start in the high 32 bits and end in the low 32. A point packs the raw
 * float bits of x high and y low, as packPoint does. The pointer helpers first map a window point
 * into layout space through a LayerTransform, then use findLineIndex to reject points that miss
 * every line, and only then query the TextLayoutResult. A missing layout or transform yields -1 or
 * SelectionConstantsKt.emptyRange.
 */
package unnamed;

import android.graphics.PointF;
import androidx.compose.ui.geometry.Offset;

import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.platform.ViewConfiguration;
public abstract class TextRangeUtils {
    /**
     * Widens the range over horizontal whitespace on one side only. It moves start back when
     * whitespace precedes it and a space or punctuation sits at end; failing that, it moves end
     * forward in the mirror case; otherwise the range comes back unchanged. Example: text "ab  "
     * with range (4,4) walks start back to 2 and returns (2,4).
     */
    public static final long expandToWordBoundary(long range, CharSequence text) {
        // reading the field makes sure SelectionConstantsKt is initialized
        int marker = SelectionConstantsKt.initMarker;
        int start = (int) (range >> 32);
        int end = (int) (range & 4294967295L);
        // Past either text edge the code point is taken as 10, which isSpaceChar accepts and
        // isHorizontalWhitespace rejects, so an edge can trigger expansion toward the other side
        // but is never expanded over.
        int codePointBefore = start > 0 ? Character.codePointBefore(text, start) : 10;
        int codePointAt = end < text.length() ? Character.codePointAt(text, end) : 10;
        if (isHorizontalWhitespace(codePointBefore) && (isSpaceChar(codePointAt) || isPunctuation(codePointAt))) {
            while (true) {
                // Steps by charCount so a surrogate pair moves as one unit; reaching offset 0 also
                // ends the walk.
                start -= Character.charCount(codePointBefore);
                if (start != 0) {
                    codePointBefore = Character.codePointBefore(text, start);
                    if (isHorizontalWhitespace(codePointBefore)) {
                        continue;
                    }
                }
                return TextRangeKt.TextRange(start, end);
            }
        }
        if (isHorizontalWhitespace(codePointAt) && (isSpaceChar(codePointBefore) || isPunctuation(codePointBefore))) {
            do {
                end += Character.charCount(codePointAt);
                if (end == text.length()) {
                    break;
                }
                codePointAt = Character.codePointAt(text, end);
            } while (isHorizontalWhitespace(codePointAt));
            return TextRangeKt.TextRange(start, end);
        }
        return range;
    }

    /**
     * Returns the line under a packed layout-space point, or -1. The y value picks a line, and
     * then y must lie within that line's top and bottom widened by the tolerance, and x within
     * -tolerance to width + tolerance; a null tolerance means 0. Example: tolerance 4, top 10,
     * bottom 30: y 33 passes and y 35 gives -1.
     */
    public static final int findLineIndex(TextLayoutResult textLayoutResult, long range, ViewConfiguration tolerance) {
        float f = tolerance != null ? tolerance.getHandwritingGestureLineMargin() : 0.0f;
        int i = (int) (4294967295L & range);
        int lineForVerticalPosition = textLayoutResult.getLineForVerticalPosition(Float.intBitsToFloat(i));
        if (Float.intBitsToFloat(i) < textLayoutResult.getLineTop(lineForVerticalPosition) - f || Float.intBitsToFloat(i) > textLayoutResult.getLineBottom(lineForVerticalPosition) + f) {
            return -1;
        }
        return (Float.intBitsToFloat((int) (range >> 32)) < (-f) || Float.intBitsToFloat((int) (range >> 32)) > textLayoutResult.getMultiParagraph().getWidth() + f) ? -1 : lineForVerticalPosition;
    }

    public static final int getOffsetAtPosition(TextLayoutResult textLayoutResult, long range, LayerTransform state, ViewConfiguration tolerance) {
        if (state == null) {
            return -1;
        }
        long mapPointFromWindow = state.mapPointFromWindow(range);
        int findLineIndex = findLineIndex(textLayoutResult, mapPointFromWindow, tolerance);
        if (findLineIndex == -1) {
            return -1;
        }
        float lineTop = textLayoutResult.getLineTop(findLineIndex);
        // The y value is replaced by the found line's vertical center, so a point in the tolerance
        // margin still resolves inside that line; a line with top 10 and bottom 30 is queried at y
        // 20.
        return textLayoutResult.getOffsetForPosition(OffsetValues.withY(mapPointFromWindow, (textLayoutResult.getLineBottom(findLineIndex) + lineTop) / 2.0f, 1));
    }

    /**
     * Selects along a single line between two window points. If both points miss, the selection is
     * collapsed; if one misses, the other's line is used; if both hit, the smaller line index is
     * used.
     */
    public static final long getSelectionBetween(TextFieldLayout textFieldLayout, long range, long range2, LayerTransform state, ViewConfiguration tolerance) {
        if (textFieldLayout != null) {
            TextLayoutResult textLayoutResult = textFieldLayout.textLayout;
            if (state != null) {
                long mapPointFromWindow = state.mapPointFromWindow(range);
                long mapPointFromWindow2 = state.mapPointFromWindow(range2);
                int findLineIndex = findLineIndex(textLayoutResult, mapPointFromWindow, tolerance);
                int findLineIndex2 = findLineIndex(textLayoutResult, mapPointFromWindow2, tolerance);
                if (findLineIndex == -1) {
                    if (findLineIndex2 == -1) {
                        return SelectionConstantsKt.emptyRange;
                    }
                } else {
                    findLineIndex2 = findLineIndex2 != -1 ? Math.min(findLineIndex, findLineIndex2) : findLineIndex;
                }
                float lineTop = textLayoutResult.getLineTop(findLineIndex2);
                float centerY = (textLayoutResult.getLineBottom(findLineIndex2) + lineTop) / 2.0f;
                float x1 = Float.intBitsToFloat((int) (mapPointFromWindow >> 32));
                float x2 = Float.intBitsToFloat((int) (mapPointFromWindow2 >> 32));
                // The query is a strip 0.2 tall around the line's center, running from the smaller
                // x to the larger, so the order in which the two points arrive does not matter.
                return textLayoutResult.getRangeForRect(new Rect(Math.min(x1, x2), centerY - 0.1f, Math.max(x1, x2), centerY + 0.1f), 0, TextInclusionStrategy.Companion.getAnyOverlap());
            }
        }
        return SelectionConstantsKt.emptyRange;
    }

    public static final long getSelectionInBounds(TextFieldState fieldState, Rect rect, int n) {
        TextLayoutResult textLayoutResult;
        LayoutHolder layoutHolder = fieldState.getLayoutHolder();
        if (layoutHolder != null) {
            textLayoutResult = layoutHolder.layout.textLayout;
        } else {
            textLayoutResult = null;
        }
        LayerTransform coordinates = fieldState.getCoordinates();
        TextInclusionStrategy segmentResolver = TextInclusionStrategy.Companion.getContainsCenter();
        if (textLayoutResult != null && coordinates != null) {
            // Translating by the layout-space position of the window origin (0L packs x and y as
            // 0.0) moves the rectangle into layout coordinates.
            return textLayoutResult.getRangeForRect(rect.translate(coordinates.mapPointFromWindow(0L)), n, segmentResolver);
        }
        return SelectionConstantsKt.emptyRange;
    }

    /**
     * Same lookup as getSelectionInBounds, but it reads the layout and coordinates from a
     * TextLayoutState.
     */
    public static final long getSelectionInBoundsState(TextLayoutState layoutState, Rect rect, int n) {
        TextLayoutResult textLayoutResult;
        TextFieldLayout layout = layoutState.layoutHolder.getLayout();
        if (layout != null) {
            textLayoutResult = layout.textLayout;
        } else {
            textLayoutResult = null;
        }
        LayerTransform coordinates = layoutState.getCoordinates();
        TextInclusionStrategy segmentResolver = TextInclusionStrategy.Companion.getContainsCenter();
        if (textLayoutResult != null && coordinates != null) {
            return textLayoutResult.getRangeForRect(rect.translate(coordinates.mapPointFromWindow(0L)), n, segmentResolver);
        }
        return SelectionConstantsKt.emptyRange;
    }

    /**
     * Returns the span enclosing both rectangles' ranges. If either lookup is
     * collapsed the result is collapsed, and a failed first lookup skips the second.
     */
    public static final long getSelectionRangeBetween(TextFieldState fieldState, Rect rect2, Rect rect3, int n) {
        long selectionInBounds = getSelectionInBounds(fieldState, rect2, n);
        if (SelectionHandles.isCollapsed(selectionInBounds)) {
            return SelectionConstantsKt.emptyRange;
        }
        long selectionInBounds2 = getSelectionInBounds(fieldState, rect3, n);
        if (SelectionHandles.isCollapsed(selectionInBounds2)) {
            return SelectionConstantsKt.emptyRange;
        }
        int start = (int) (selectionInBounds >> 32);
        int min = Math.min(start, (int) (selectionInBounds2 >> 32));
        int end = (int) (selectionInBounds2 & 4294967295L);
        return TextRangeKt.TextRange(min, Math.max(end, (int) (selectionInBounds & 4294967295L)));
    }

    public static final long getSelectionRangeBetweenState(TextLayoutState layoutState, Rect rect2, Rect rect3, int n) {
        long selectionInBoundsState = getSelectionInBoundsState(layoutState, rect2, n);
        if (SelectionHandles.isCollapsed(selectionInBoundsState)) {
            return SelectionConstantsKt.emptyRange;
        }
        long selectionInBoundsState2 = getSelectionInBoundsState(layoutState, rect3, n);
        if (SelectionHandles.isCollapsed(selectionInBoundsState2)) {
            return SelectionConstantsKt.emptyRange;
        }
        int start = (int) (selectionInBoundsState >> 32);
        int min = Math.min(start, (int) (selectionInBoundsState2 >> 32));
        int end = (int) (selectionInBoundsState2 & 4294967295L);
        return TextRangeKt.TextRange(min, Math.max(end, (int) (selectionInBoundsState & 4294967295L)));
    }

    /**
     * Inside a line it compares the run direction at n with the one at n - 1; at a line's start or
     * end it compares getDirectionAt(n) with the run direction at n instead.
     */
    public static final boolean isAtRunBoundary(TextFieldLayout textFieldLayout, int n) {
        TextLayoutResult textLayoutResult = textFieldLayout.textLayout;
        int lineForOffset = textLayoutResult.getLineForOffset(n);
        if (n != textFieldLayout.getLineStart(lineForOffset) && n != textLayoutResult.getLineEnd(lineForOffset, false)) {
            if (textFieldLayout.getRunDirection(n) != textFieldLayout.getRunDirection(n - 1)) {
                return true;
            }
        } else if (textFieldLayout.getDirectionAt(n) != textFieldLayout.getRunDirection(n)) {
            return true;
        }
        return false;
    }

    public static final boolean isPunctuation(int n) {
        int type = Character.getType(n);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    public static final boolean isSpaceChar(int n) {
        return Character.isWhitespace(n) || n == 160;
    }

    public static final boolean isHorizontalWhitespace(int i) {
        // Excludes two general category codes and code point 10 from isSpaceChar, so those code
        // points stop the walks in expandToWordBoundary.
        return isSpaceChar(i) && Character.getType(i) != 14 && Character.getType(i) != 13 && i != 10;
    }

    /**
     * Widens outward from start over isSpaceChar code points in both directions; with no
     * whitespace on either side it returns (start, start). Example: "a  b" from 2 gives (1,3).
     */
    public static final long findWhitespaceRange(CharSequence text, int start) {
        int i2 = start;
        while (i2 > 0) {
            int codePointBefore = Character.codePointBefore(text, i2);
            if (!isSpaceChar(codePointBefore)) {
                break;
            }
            i2 -= Character.charCount(codePointBefore);
        }
        int i3 = start;
        while (i3 < text.length()) {
            int codePointAt = Character.codePointAt(text, i3);
            if (!isSpaceChar(codePointAt)) {
                break;
            }
            i3 += Character.charCount(codePointAt);
        }
        return TextRangeKt.TextRange(i2, i3);
    }

    public static final long packPoint(PointF pointF) {
        float f = pointF.x;
        // Masking y's bits keeps a negative int from sign-extending over the x bits in the high
        // half.
        return ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(pointF.y) & 4294967295L);
    }
}
