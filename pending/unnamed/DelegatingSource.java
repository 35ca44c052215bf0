/*
 * Holds a SourceTarget as a FileSource and adds no behaviour of its own.
 */
package unnamed;

public final class DelegatingSource implements FileSource {
    public final SourceTarget source;

    public DelegatingSource(SourceTarget source) {
        this.source = source;
    }
}
