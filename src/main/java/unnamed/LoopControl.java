/*
 * Declares two constants, SKIP and TERMINATE, with no fields or behavior.
 */
package unnamed;

public enum LoopControl {
    SKIP,
    TERMINATE
}
