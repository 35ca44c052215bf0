/*
 * When a camera settings update takes effect (b: with the next repeating request).
 */
package unnamed;

public enum aw5 {
    b
}
