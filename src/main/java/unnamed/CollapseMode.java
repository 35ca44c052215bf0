/*
 * Whether a collapsible section shows its content (Expanded) or only its header (Collapsed).
 */
package unnamed;

public enum CollapseMode {
    Expanded,
    Collapsed
}
