/*
 * How an integer field tagged with ValueOption is written: plain varint (DEFAULT), zig-zag SIGNED,
 * or FIXED width.
 */
package unnamed;

public enum ValueKind {
    DEFAULT,
    SIGNED,
    FIXED
}
