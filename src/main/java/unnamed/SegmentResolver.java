/*
 * Resolves a Span from a segment request, with the behaviour chosen by an integer kind. Some kinds
 * build the span directly from the segment's mapped left and right points, and some fall back to a
 * default style. The default kind moves one end of the previous span. A span counts as crossed
 * when the request's state is CROSSED, and in the default kind also when a collapsed request ends
 * up with start after end. These are Compose foundation's SelectionAdjustment kinds: 0 None,
 * 1 Character, 2 Word, 3 Paragraph, default CharacterWithWordAccelerate.
 */
package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionAdjustmentKt;
import androidx.compose.foundation.text.selection.SelectionLayout;
import kotlin.jvm.internal.Intrinsics;

public final class SegmentResolver implements SelectionAdjustment {
    /**
     * Values 0 to 3 have their own case; any other value uses the incremental default branch.
     */
    public final int kind;

    /**
     * The config is not read. This constructor always selects kind 9, which is the default branch.
     */
    public SegmentResolver(Object config) {
        this.kind = 9;
    }

    /**
     * Always throws, so callers never get past this call.
     */
    public static void fail(String msg) throws InvalidInputException {
        throw new InvalidInputException(msg);
    }

    public Selection adjust(SelectionLayout sr) {
        int i = this.kind;
        CrossStatus segmentState = CrossStatus.CROSSED;
        switch (i) {
            case 0: {
                SelectableInfo segment = (SelectableInfo) sr.getStartInfo();
                SelectableInfo segmentEnd = (SelectableInfo) sr.getEndInfo();
                return new Selection(segment.anchorForOffset(segment.getRawStartHandleOffset()), segmentEnd.anchorForOffset(segmentEnd.getRawEndHandleOffset()), sr.getCrossStatus() == segmentState);
            }
            case 1: {
                SelectableInfo segment2 = (SelectableInfo) sr.getStartInfo();
                SelectableInfo segment2End = (SelectableInfo) sr.getEndInfo();
                return SelectionAdjustmentKt.ensureAtLeastOneChar(new Selection(segment2.anchorForOffset(segment2.getRawStartHandleOffset()), segment2End.anchorForOffset(segment2End.getRawEndHandleOffset()), sr.getCrossStatus() == segmentState), sr);
            }
            case 2:
                return SelectionAdjustment.Companion.getWord().adjust(sr);
            case 3:
                return SelectionAdjustment.Companion.getParagraph().adjust(sr);
            default: {
                Selection span = (Selection) sr.getPreviousSelection();
                SelectableInfo segment3 = (SelectableInfo) sr.getCurrentInfo();
                // Without a previous span, the result falls back to the word adjustment, the same
                // as kind 2.
                if (span == null) {
                    span = SelectionAdjustment.Companion.getWord().adjust(sr);
                } else {
                    Selection.AnchorInfo point = span.getEnd();
                    Selection.AnchorInfo point2 = span.getStart();
                    Selection.AnchorInfo moved;
                    Selection.AnchorInfo last;
                    // In reverse the start moves, otherwise the end; the moved point is compared with its old value.
                    if (sr.isStartHandle()) {
                        moved = SegmentUtils.compute(sr, segment3, point2);
                        last = point;
                        point = point2;
                        point2 = moved;
                    } else {
                        moved = SegmentUtils.compute(sr, segment3, point);
                        last = moved;
                    }
                    // When the moved point equals its old position, the previous span is returned
                    // unchanged rather than wrapped again.
                    if (!Intrinsics.areEqual(moved, point)) {
                        boolean crossed = sr.getCrossStatus() == segmentState
                                || (sr.getCrossStatus() == CrossStatus.COLLAPSED && point2.getOffset() > last.getOffset());
                        span = SelectionAdjustmentKt.ensureAtLeastOneChar(new Selection(point2, last, crossed), sr);
                    }
                }
                return span;
            }
        }
    }

    public SegmentResolver(int i) {
        this.kind = i;
    }

    public boolean isReversible() {
        return false;
    }
}
