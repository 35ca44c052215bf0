/*
 * The mode the search bar state carries (ProxyStatus.mode), chosen in TextStyles2.clearModeEffect:
 * DEFAULT for an empty query, otherwise EMPTY or SHOW by direction. BridgeCoroutine (22) writes the
 * chosen mode into the state when it changes.
 */
package unnamed;

public enum ShortProperties {
    DEFAULT,
    EMPTY,
    SHOW
}
