/*
 * A match callback that records the first reported span [matchStart, matchEnd) that covers target,
 * and returns itself as the result. Both fields stay -1 when no span covers target.
 */
package unnamed;

public final class IndexMatcher implements MatchCallback {
    public int matchStart = -1;
    public int matchEnd = -1;
    public final int target;

    public IndexMatcher(int target) {
        this.target = target;
    }

    @Override
    public final Object getResult() {
        return this;
    }

    @Override
    public final boolean onMatch(CharSequence source, int matchStart, int matchEnd, MatchMetadata context) {
        // Returns false once a covering span is found. It returns true only while spans end at or
        // before target, so a span lying wholly past target also returns false.
        if (matchStart <= target && target < matchEnd) {
            this.matchStart = matchStart;
            this.matchEnd = matchEnd;
            return false;
        }
        return matchEnd <= target;
    }
}
