/*
 * The expansion phase of the search bar state (ProxyStatus.expansionState): collapsed, on its way
 * back, on its way open, or open. SearchScreenKt shows the collapsed content while COLLAPSED or
 * COLLAPSING and the pager only when EXPANDED; BridgeCoroutine (21) focuses the field on EXPANDING.
 */
package unnamed;

public enum ExpansionState {
    COLLAPSED,
    COLLAPSING,
    EXPANDING,
    EXPANDED
}
