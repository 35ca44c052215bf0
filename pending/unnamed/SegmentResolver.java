/*
 * Resolves a Span from a segment request, with the behaviour chosen by an integer kind. Some kinds
 * build the span directly from the segment's mapped left and right points, and some fall back to a
 * default style. The default kind moves one end of the previous span. A span counts as crossed
 * when the request's state is CROSSED, and in the default kind also when a collapsed request ends
 * up with start after end.
 */
package unnamed;

public final class SegmentResolver implements Resolver {
    /**
     * Values 0 to 3 have their own case; any other value uses the incremental default branch.
     */
    public final int kind;

    /**
     * The config is not read. This constructor always selects kind 9, which is the default branch.
     */
    public SegmentResolver(Config config) {
        this.kind = 9;
    }

    /**
     * Always throws, so callers never get past this call.
     */
    public static void fail(String msg) throws InvalidInputException {
        throw new InvalidInputException(msg);
    }

    public Span resolve(SegmentRequest sr) {
        int i = this.kind;
        SegmentState segmentState = SegmentState.CROSSED;
        switch (i) {
            case 0: {
                Segment segment = (Segment) sr.current;
                return new Span(segment.map(segment.left), segment.map(segment.right), sr.getState() == segmentState);
            }
            case 1: {
                Segment segment2 = (Segment) sr.current;
                return SegmentUtils.wrap(new Span(segment2.map(segment2.left), segment2.map(segment2.right), sr.getState() == segmentState), sr);
            }
            case 2:
                return SegmentUtils.fallback(sr, TextStyleDefaults.Default);
            case 3:
                return SegmentUtils.fallback(sr, InputSession.DEFAULT);
            default: {
                Span span = (Span) sr.previous;
                Segment segment3 = (Segment) sr.current;
                // Without a previous span, the result falls back to the default text style, the
                // same as kind 2.
                if (span == null) {
                    span = SegmentUtils.fallback(sr, TextStyleDefaults.Default);
                } else {
                    Point point = span.end;
                    Point point2 = span.start;
                    Point moved;
                    Point last;
                    // In reverse the start moves, otherwise the end; the moved point is compared with its old value.
                    if (sr.reverse) {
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
                    if (!ComposableLambdas.isEqual(moved, point)) {
                        boolean crossed = sr.getState() == segmentState
                                || (sr.getState() == SegmentState.COLLAPSED && point2.offset > last.offset);
                        span = SegmentUtils.wrap(new Span(point2, last, crossed), sr);
                    }
                }
                return span;
            }
        }
    }

    public SegmentResolver(int i) {
        this.kind = i;
    }

    @Override
    public boolean isReversible() {
        return false;
    }
}
