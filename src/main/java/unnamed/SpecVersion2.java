/*
 * Two-valued enum with ordinals 0 and 1 in declaration order.
 */
package unnamed;

public enum SpecVersion2 {
    Spec2021,
    Spec2025
}
