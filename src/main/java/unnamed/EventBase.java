/*
 * The kind of spec node VectorSpecAdapter.apply expects (it only casts the node).
 */
package unnamed;

public interface EventBase {
}
