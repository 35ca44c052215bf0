/*
 * Told by an image reader (ea2) that a new image can be acquired.
 */
package unnamed;

public interface da2 {
    void a(ea2 reader);
}
