/*
 * Three constants with no fields or behaviour; ordinals follow declaration order.
 */
package unnamed;

public enum ki5 {
    MergeIfPossible,
    ClearHistory,
    NeverMerge;

    ki5() {}
}
