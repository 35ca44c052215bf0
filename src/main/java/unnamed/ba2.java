/*
 * One camera image handed to the analyzer (an image proxy): close gives its buffer back to the
 * image reader (ea2).
 */
package unnamed;

public interface ba2 extends AutoCloseable {
    @Override
    void close();
}
