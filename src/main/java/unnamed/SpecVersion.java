/*
 * Declares two spec versions, SPEC_2021 and SPEC_2025, in that order.
 */
package unnamed;

public enum SpecVersion {
    SPEC_2021,
    SPEC_2025
}
