/*
 * A listener a client hook (gr5, default kind) registers on the client's first pipeline phase.
 */
package unnamed;

public interface pv1 {
}
