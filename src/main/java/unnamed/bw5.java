/*
 * How a camera settings update is merged with the running request (only DEFAULT is used).
 */
package unnamed;

public enum bw5 {
    DEFAULT
}
