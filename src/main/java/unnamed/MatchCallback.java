/*
 * Told of each span a text scan matches (onMatch: the span [matchStart, matchEnd) of source and
 * what matched there); returning false stops the scan. getResult gives what the callback
 * collected. IndexMatcher is one.
 */
package unnamed;

public interface MatchCallback {
    Object getResult();

    boolean onMatch(CharSequence source, int matchStart, int matchEnd, MatchMetadata context);
}
