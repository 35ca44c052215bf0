/*
 * Maps a state value to the object to use for it (TransformNode returns itself).
 */
package unnamed;

public interface Transformer {
    Object transform(Object state);
}
