/*
 * What a text scan matched at a span (passed to MatchCallback.onMatch): the matched sequence's id.
 */
package unnamed;

public final class MatchMetadata {
    public final int id;

    public MatchMetadata(int id) {
        this.id = id;
    }
}
