/*
 * Who owns a drag (TouchSlopTracker, ContentLambda kind 7's GestureLayout): nothing yet, possibly
 * navigation (within the slop), the child content, navigation (the back gesture), or cancelled.
 * TouchSlopTracker.resolveResult maps the ordinals: 2 YieldToChild, 3 ClaimNavigation, 4 Cancelled.
 */
package unnamed;

public enum GestureState {
    Idle,
    Possible,
    ChildOwned,
    NavigationOwned,
    Cancelled
}
