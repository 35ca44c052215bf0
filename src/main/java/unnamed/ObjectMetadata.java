/*
 * Bookkeeping kept beside a tracked object (ActionLambda kind 0): counter, the atomic count whose
 * bits 27..30 carry the tag of the entry that holds it.
 */
package unnamed;

public final class ObjectMetadata {
    public final Object counter;

    public ObjectMetadata(Object counter) {
        this.counter = counter;
    }
}
