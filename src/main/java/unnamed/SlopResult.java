/*
 * What TouchSlopTracker tells the gesture loop after a move: keep tracking (Continue), let the child
 * content have the drag (YieldToChild), take it for navigation (ClaimNavigation), or stop
 * (Cancelled). resolveResult maps GestureState's ordinals 2, 3 and 4 onto the last three.
 */
package unnamed;

public enum SlopResult {
    Continue,
    YieldToChild,
    ClaimNavigation,
    Cancelled
}
