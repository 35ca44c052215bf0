/*
 * One holder's entry in a tracked object's metadata (ActionLambda kind 0): tag, compared with bits
 * 27..30 of the object's counter.
 */
package unnamed;

public final class MetadataEntry {
    public final int tag;

    public MetadataEntry(int tag) {
        this.tag = tag;
    }
}
