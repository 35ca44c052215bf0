/*
 * Where a camera stream combination comes from: the guaranteed tables or the feature
 * combination table.
 */
package unnamed;

public enum rb5 {
    GUARANTEED_TABLE,
    FEATURE_COMBINATION_TABLE
}
